// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;

public class PlayerEggThrowEvent extends PlayerEvent {
    private final Egg egg;

    public PlayerEggThrowEvent(Player player, Egg egg) {
        super(player);
        this.egg = egg;
    }

    public Egg getEgg() {
        return egg;
    }
}

/*
 * Gives speed II and regeneration II for 80 ticks, about 4 seconds, to a player in Main_2.worm
 * standing on dirt, checked on moves into another block.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Worm implements Listener {

    private Main_2 plugin;

    public Worm(Main_2 instance) {
        plugin = instance;
    }

    @EventHandler
    public void AndarNaTerra(PlayerMoveEvent ev) {
        // Moves that stay in one block are skipped unless the event was cancelled, which keeps
        // this handler off most move events.
        if ((!ev.isCancelled()) && (ev.getFrom().getBlock().getLocation().equals(ev.getTo().getBlock().getLocation()))) {
            return;
        }
        Player player = ev.getPlayer();
        // The block directly below the player's current location is the one tested, so the player
        // must be standing on it.
        Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
        if ((Main_2.worm.contains(player.getName())) && block.getType() == Material.DIRT) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1));
            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80, 1));
        }
    }
}

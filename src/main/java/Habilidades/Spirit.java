package Habilidades;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * While a player is in Main_2.spirit, keeps invisibility, saturation, weakness and slowness on them
 * whenever they move outside water.
 */
public class Spirit implements Listener {

    private Main_2 plugin;

    public Spirit(Main_2 instance) {
        plugin = instance;
    }

    @EventHandler
    public void AndarForaDaAgua(PlayerMoveEvent event) {
        Player p = event.getPlayer();

        // This handler does nothing for players who are not in Main_2.spirit.
        if (Main_2.spirit.contains(p.getName())) {

            // Only a block of type Material.WATER at the player's feet skips the effects.
            if (p.getLocation().getBlock().getType() == Material.WATER) {
            } else {
                // Effects are reapplied on every move event. 100000 ticks is about 83 minutes and
                // 8000000 ticks is about 111 hours, so they last until removed elsewhere.
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 8000000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 8000000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000, 1));

            }
        }
    }
}

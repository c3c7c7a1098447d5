/*
 * Gives speed II and regeneration II to a player in Main_2.tarzan when the block below their feet
 * is a vine, checked on moves that cross into another block.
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

public class Tarzan implements Listener {

    private Main_2 plugin;

    public Tarzan(Main_2 plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void AndarNoCipo(PlayerMoveEvent ev) {
        // An uncancelled move that stays within one block is skipped; a cancelled move is always
        // checked.
        if ((!ev.isCancelled()) && (ev.getFrom().getBlock().getLocation().equals(ev.getTo().getBlock().getLocation()))) {
            return;
        }
        Player player = ev.getPlayer();
        Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
        if ((Main_2.tarzan.contains(player.getName())) && block.getType() == Material.VINE) {
            // Each is set for 8000 ticks, about 400 seconds, and is reapplied on every qualifying
            // block crossed.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 8000, 1));
            player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 8000, 1));
        }
    }
}

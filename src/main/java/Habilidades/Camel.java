/*
 * Gives players listed in Main_2.camel speed and regeneration while they stand on sand, checked on
 * movement events. The effects last 80 ticks, so further movement renews them, and they fade about
 * four seconds after the player stops or leaves sand.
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

public class Camel implements Listener{
	
	private Main_2 plugin;
 
	public Camel(Main_2 instance) {
		this.plugin = instance;
	}
	
    @EventHandler
    public void AndarNaAreia(PlayerMoveEvent ev) {

    	// Moves inside the same block are skipped unless the event is already cancelled.
    	if (ev.isCancelled()
    	|| !ev.getFrom().getBlock().getLocation().equals(ev.getTo().getBlock().getLocation())){
    	final Player player = ev.getPlayer();
    	// The block under the player's feet decides the bonus.
    	Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);

   
    	if (Main_2.camel.contains(player.getName())){
    		if (block.getType() == Material.SAND){
    			// Amplifier 1 means level II of each effect.
    			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1));	
    			player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80, 1));
    			
    	}
        }
      }
	}
}

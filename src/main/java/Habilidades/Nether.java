/*
 * Gives players listed in Main_2.nether speed and fire resistance while they stand on netherrack,
 * checked on movement events. Further movement renews both effects.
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

public class Nether implements Listener{
	
	private Main_2 plugin;
 
	public Nether(Main_2 instance) {
		this.plugin = instance;
	}
	
    @EventHandler
    public void AndarNoNetherrack(PlayerMoveEvent ev) {

    	// Moves inside the same block are skipped unless the event is already cancelled.
    	if (ev.isCancelled()
    	|| !ev.getFrom().getBlock().getLocation().equals(ev.getTo().getBlock().getLocation())){
    	final Player player = ev.getPlayer();
    	// The block under the player's feet decides the bonus.
    	Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);

   
    	if (Main_2.nether.contains(player.getName())){
    		if (block.getType() == Material.NETHERRACK){
    			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1));	
    			// Fire resistance runs 680 ticks, or 34 seconds, at level III, well past the
    			// 80-tick speed.
    			player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 680, 2));
    			
    	}
        }
      }
	}
}

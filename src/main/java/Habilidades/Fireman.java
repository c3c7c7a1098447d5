/*
 * On every move by a player listed in Main_2.fireman, adds fire resistance unless the block at the
 * player's position is lava.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Fireman implements Listener{
	
	private Main_2 plugin;
	
	public Fireman(Main_2 instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onplayerlava(PlayerMoveEvent event){
		Player p = event.getPlayer();
		
		if(Main_2.fireman.contains(p.getName())) {
			// The check looks at the block the player occupies, not the one below.
			if(p.getLocation().getBlock().getType() != Material.LAVA){
				// 100000 ticks is about 83 minutes, and amplifier 1 is level II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 100000, 1));
			}
		}
	}

}

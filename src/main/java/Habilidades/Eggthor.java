/*
 * When a player listed in Main_2.eggthor has an egg event, lightning strikes where the egg is and
 * the thrower hears a sound at their own location.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;

public class Eggthor implements Listener{
	
	private Main_2 plugin;
	
	public Eggthor(Main_2 instance) {
		this.plugin = instance;		
	}
	
	
	@EventHandler
	public void ovo(PlayerEggThrowEvent event){
		Egg egg = event.getEgg();
		Player player = event.getPlayer();
		Location loc = event.getPlayer().getLocation();
		if(Main_2.eggthor.contains(player.getName())) {
			if(egg instanceof Egg){
			 // The strike uses the egg's position when the event fires, not the thrower's.
			 player.getWorld().strikeLightning(egg.getLocation());
			 // Volume 10 and pitch 2.
			 player.playSound((loc), Sound.ENDERMAN_DEATH, 10F, 2F);
			}
		}
	}
}

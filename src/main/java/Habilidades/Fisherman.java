/*
 * When a player listed in Main_2.fisherman catches an entity while holding a fishing rod, the
 * caught entity is pulled to the fisher. The first branch handles caught players. The second
 * branch teleports any non-null caught entity, players included, and gives it the fisher's
 * velocity.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

public class Fisherman implements Listener{

	public Fisherman(Main_2 instance) {
	
	}
	
	@EventHandler
	public void PlayerFisgado(PlayerFishEvent event){
		Player player = event.getPlayer();
		
		if(Main_2.fisherman.contains(player.getName())){
			// A caught player is teleported here and again below.
			if(event.getCaught() instanceof Player){
				Player caught = (Player) event.getCaught();
				if(player.getItemInHand().getType() == Material.FISHING_ROD){
					caught.teleport(player.getLocation());
				}
				
			}
			Entity caught = event.getCaught();
	        if(Main_2.fisherman.contains(player.getName()) && player.getItemInHand().getType() == Material.FISHING_ROD){
	          // getCaught is null when nothing was caught, so such events stop here.
	          if(caught != null){
	        	 caught.getLocation().setY(player.getLocation().getY() - 2);
	            caught.teleport(player.getLocation());
	            // Copying the fisher's velocity makes the pulled entity move with the fisher right
	            // after arriving.
	            caught.setVelocity(player.getVelocity());
	          }
	        }
		}
	}
}

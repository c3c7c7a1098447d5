/*
 * Lets a player listed in Main_2.pickpocket who right-clicks another player while holding blaze
 * powder open that player's inventory. Main_2.pc tracks clickers. A delayed task closes the view
 * and removes the name 50 ticks, or 2.5 seconds, later.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Pickpocket implements Listener {
	
	private Main_2 plugin;
	
	public Pickpocket(Main_2 plugin) {
        this.plugin = plugin;
	}
	
	@EventHandler
	public void abriuoinventario(PlayerInteractEntityEvent event){
		final Player Player1 = event.getPlayer();
		if(!(event.getRightClicked() instanceof Player)) {
			return;
		}
		// A clicker already in pc has any open inventory closed before this click is handled.
		if(Main_2.pc.contains(Player1.getName())){
			Player1.closeInventory();
		}
		// Every clicker is added, whatever its ability, and in this listener only the task below
		// removes names.
		Main_2.pc.add(Player1.getName());
		Player r = (Player) event.getRightClicked();
		
		if(Main_2.pickpocket.contains(Player1.getName())){
		    if(Player1.getItemInHand().getType() == Material.BLAZE_POWDER){
		    	Player1.openInventory(r.getInventory());
		    	r.sendMessage("voce esta sendo roubado por: " + Player1.getName());
		    	 Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			        	public void run() {
			        		// The close and removal happen only if the player is still in
			        		// pickpocket when the task runs.
			        		if(Main_2.pickpocket.contains(Player1.getName())) {
			        		Player1.closeInventory();
			        		Main_2.pc.remove(Player1.getName());
							
			        		Player1.sendMessage("§a§oVoce ja pode roubar!");
			        	    }   
			        	}
			      }, 50L);
		    	}
		      }
	        }
	}

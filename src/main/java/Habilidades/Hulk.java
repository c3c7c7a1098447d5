/*
 * Lets a player listed in Main_2.hulk pick up another player as a passenger and later throw them.
 * onHulk mounts the clicked player on an empty-handed hulk. On any interact with an empty hand,
 * onInteract dismounts the passenger, and one second later teleports it to the hulk and launches
 * it in the hulk's facing direction.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Hulk implements Listener{
	
	private Main_2 plugin;
	
	public Hulk(Main_2 instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onHulk(PlayerInteractEntityEvent event){
		Player p = event.getPlayer();
		if(event.getRightClicked() instanceof Player){
			Player d = (Player) event.getRightClicked();
		if(Main_2.hulk.contains(p.getName())) {
			// A hulk cannot carry another hulk, and that case only sends a refusal.
			if(!Main_2.hulk.contains(d.getName())) {
				if(p.getItemInHand().getType().equals(Material.AIR)) {
					// Only one passenger at a time, so a second target leaves the first in place.
					if(p.getPassenger() == null) {
						p.setPassenger(d);
						d.sendMessage(ChatColor.GOLD + "Você foi pego por um hulk aperte SHIFT para se livrar!");
					}else {
						p.sendMessage(ChatColor.RED + "Voce Ja Tem Um Player Em Cima De Voce");
					}
				}
			}else {
				p.sendMessage(ChatColor.RED + "Voce Nao Pode Pegar Outro Hulk");
			}
		}
	}
  }
	
	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		final Player p = event.getPlayer();
		if(p.getItemInHand().getType().equals(Material.AIR)) {
			if(Main_2.hulk.contains(p.getName())) {
				if(p.getPassenger() != null) {
					final Entity d = p.getPassenger();
					d.leaveVehicle();
					// the passenger has already dismounted, so the thrown entity is d
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						
						@Override
						public void run() {
							d.teleport(p.getLocation());
							// Multiplying by 10 and then normalizing gives a unit vector, so the
							// launch speed stays 1 whatever the multiplier. For example, facing
							// (0,0,1) becomes (0,0,10) and then (0,0,1) again.
							d.setVelocity(event.getPlayer().getLocation().getDirection().multiply(10).normalize());
						}
					}, 20L);
				}
			}
		}
	}
}

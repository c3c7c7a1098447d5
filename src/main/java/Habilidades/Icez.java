/*
 * Any player holding ice who right-clicks another player marks that player in Main_2.congelados
 * and goes on cooldown in Main_2.cooldown. After 800 ticks, or 40 seconds, a delayed task clears
 * the cooldown. If the target is still marked, the task also slows it and tells both players.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Icez implements Listener{

	
	private Main_2 plugin;
 
	public Icez(Main_2 plugin) {
        this.plugin = plugin;
	}
	
	@EventHandler
	public void Clikounapessoa(final PlayerInteractEntityEvent event) {
		final Player Player1 = event.getPlayer();
		if((event.getRightClicked() == null)) {
			return;
		}
		if (!(event.getRightClicked() instanceof Player)) {
	        return;
	    }
		
	if(event.getRightClicked() instanceof Player) {
	    final Player p = (Player) event.getRightClicked();
	
	  // No ability list is checked here, so holding ice is the only condition on the clicker.
	  if(Player1.getItemInHand().getType() == Material.ICE) {
		// Main_2.cooldown is the same set the Gambler listener uses, so a gambler still on
		// cooldown cannot freeze anyone either.
		if(Main_2.cooldown.contains(Player1.getName())) {
			Player1.sendMessage(ChatColor.RED + "§7Aguarde seu inimigo sera congelado em breve !");
			return;
		}else {
			Player1.sendMessage(ChatColor.RED + "Seu inimigo sera parcialmente congelado em 40 segs!");
		    // The target goes into congelados at once, but the slow comes only when the task runs.
		    Main_2.congelados.add(p.getName());
		    Main_2.cooldown.add(Player1.getName());
		}
		// The task always clears this freezer's cooldown. It slows the target only while the target
		// is still in congelados, and the first task to run for a target removes it.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				Main_2.cooldown.remove(Player1.getName());
				if(Main_2.congelados.contains(p.getName())) {
					Main_2.congelados.remove(p.getName());
					Player1.sendMessage(ChatColor.BLUE + "Seu inimigo foi parcialmente congelado!");
			        p.sendMessage(ChatColor.BLUE + "voce foi parcialmente congelado,PULE!");
			        // Slowness lasts 800 ticks, that is 40 seconds.
			        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 800, 999999));
				}
			}
			}, 800L);
		}
	}		
  }
}

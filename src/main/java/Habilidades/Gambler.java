/*
 * Lets a player listed in Main_2.gambler right-click another player while holding glowstone dust
 * to receive one of fifteen random potion effects. Main_2.cooldown gates each spin: the name is
 * added before the roll, and a delayed task removes it. The Icez listener also checks and fills
 * that same set, so a name placed there by either ability blocks both while it remains.
 */
package Habilidades;

import Main.Main_2;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Gambler implements Listener {
 
	private Main_2 plugin;
 
	public Gambler(Main_2 instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void Clikounapessoa(PlayerInteractEntityEvent event) {
		final Player Player1 = event.getPlayer();
		// A right-click with no target ends the handler early.
		if((event.getRightClicked() == null)) {
			return;
		}
	
	// Only clicks on players count.
	if(event.getRightClicked() instanceof Player) {
	    final Player p = (Player) event.getRightClicked();
	// Both must hold: the clicker is in Main_2.gambler and holds glowstone dust.
	if(Main_2.gambler.contains(Player1.getName()) && Player1.getItemInHand().getType() == Material.GLOWSTONE_DUST) {
	  // A clicker already on cooldown gets only a wait message and no effect.
	  if(Main_2.cooldown.contains(Player1.getName())) {
		  Player1.sendMessage("§c§oAguarde para rodar!");
	  }else {
	    // The name is added before the roll, so a second click before the task runs reaches the
	    // branch above.
	    Main_2.cooldown.add(Player1.getName());
	  		final Random random = new Random();
	  		// nextInt(15) yields 0 to 14, and each value has its own case below, so every spin
	  		// gives exactly one effect, each with a chance of 1 in 15.
	  		final int number = random.nextInt(15);
	  		switch(number) {

	  		case 0:
	  		     // Every case applies its effect to the clicker, event.getPlayer(), not to the
	  		     // clicked player. 300 ticks is 15 seconds, and amplifier 1 is level II.
	  		     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 300, 1));
	  		     Player1.sendMessage("§7§oVoce recebou o efeito  §c§oWhiter§7§o  ");
	  		     break;
	  		case 1:
	  		     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 1));
	  		     event.getPlayer().sendMessage("§7§oVoce recebou o efeito §c§oVeneno§7§o  ");
	  			   break;
	  		case 2:
	  		     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
	  		     Player1.sendMessage("§7§oVoce recebou o efeito §c§oCegueira§7§o ");
	  			   break;
	  		case 3:
	  		     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM, 300, 1));
	  		     Player1.sendMessage("§7§oVoce recebou o efeito §c§oMorte §7§o ");
	  			   break;
	  			   
	  		case 4:
	  		     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 1));
	  		     Player1.sendMessage("§7§oVoce recebou o efeito §c§oRegeneração§7§o  ");
	  			   break;
	  			   
	  		case 5:
	  			 // Amplifier 3 gives strength level IV, as case 14 does for absorption.
	  			 event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 3));
	  			 Player1.sendMessage("§7§oVoce recebou o efeito §c§oForça§7§o  ");
	  				break;
	  			
	  		case 6:
	  			event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 1));
	  			Player1.sendMessage("§7§oVoce recebou o efeito §c§oLentidao§7§o  ");
	  				break;
	  				
	  		case 7:
	  			event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 1));
	  			Player1.sendMessage("§7§oVoce recebou o efeito §c§oVelocidade§7§o  ");
	  				break;
	  				
	  		case 8:
	  			event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 300, 1));
	  			Player1.sendMessage("§7§oVoce recebou o efeito §c§oSaturação ");
	  				break;
	  				
	  		case 9:
	  			event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 300, 1));
	  			Player1.sendMessage("§7§oVoce recebou o efeito §c§oSuper Pulo§7§o  ");
	  				break;
	  				
	  		case 10:
	  	     // Amplifier 0 gives invisibility level I.
	  	     event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 300, 0));
	  	     Player1.sendMessage("§7§oVoce recebou o efeito §c§oInvisibilidade§7§o  ");
	  		     break;
	  		     
	  		case 11:
	  		 event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 1));
	  		 Player1.sendMessage("§7§oVoce recebou o efeito §c§oVisão Noturna§7§o  ");
	  		     break;
	  		     
	  		case 12:
	  	      event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 300, 1));
	  		  Player1.sendMessage("§7§oVoce recebou o efeito §c§oFire Resistencia§7§o  ");
	  		     break;
	  		     
	  		case 13:
	  		 event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 1));
	  		 Player1.sendMessage("§7§oVoce recebou o efeito §c§oFraqueza§7§o  ");
	  		     break;
	  		     
	  		case 14:
	  		 // Absorption level IV, from amplifier 3.
	  		 event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 3));
	  		 Player1.sendMessage("§7§oVoce recebou o efeito §c§oaAbsorsão7§o  ");
	  		     break;
	  					
	  }
	  		// After 320 ticks (16 s) the cooldown is cleared. The message goes only to a player who
	  		// is still in Main_2.gambler.
	  		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
	        	public void run() {
	        		Main_2.cooldown.remove(Player1.getName());
	        		if(Main_2.gambler.contains(Player1.getName())) {
	        		 	Player1.sendMessage("§a§oVoce ja pode rodar novamente!");
	        	        
	        	        }   
	        	    }
          }, 320L);
			
		}
	}
	}
 }
}

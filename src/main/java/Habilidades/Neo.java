/*
 * Players listed in Main_2.neo take no projectile damage: the damage event is cancelled, and they
 * get speed level II for 80 ticks, or four seconds, instead.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Neo implements Listener{
  

	private Main_2 plugin;
 
	public Neo(Main_2 plugin) {
        this.plugin = plugin;
	}
	
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e) {
    // Damage to non-player entities is ignored.
    if (!(e.getEntity() instanceof Player)) {
        return;
    } 
     final Player p = (Player) e.getEntity();
  
    if (Main_2.neo.contains(p.getName())) {
    
    if (e.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
    	 e.setCancelled(true);
    	p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1));
    	}
  }
  }
}

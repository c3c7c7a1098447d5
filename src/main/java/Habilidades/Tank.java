/*
 * Cancels explosion damage, from entities or blocks, taken by any player whose name is in
 * Main_2.tank; every other damage cause, and every player outside that list, is left alone.
 */
package Habilidades;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Tank implements Listener {

    private Main_2 plugin;

    public Tank(Main_2 plugin){
        this.plugin = plugin;
    }
    @EventHandler
    public void onDamage(EntityDamageEvent event){
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        Player p = (Player) event.getEntity();
        if((event.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)
                ||(event.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)
                ) {
            if (((event.getEntity() instanceof Player))) {
                if (Main_2.tank.contains(p.getName())) {
                    // Cancelling the event removes the whole hit, not part of it.
                    event.setCancelled(true);
                    return;
                }
            }
        }
    }

}

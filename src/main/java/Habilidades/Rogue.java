/*
 * Handles a right-click by one player on another player. The clicker must be in the rogue name
 * list and hold a diamond hoe, and must then pass a cooldown gate in Main_2.cooldown. After that,
 * a randomly picked potion effect lands on the clicked player and the clicker is told which one. A
 * delayed task scheduled through the plugin clears the cooldown 320 ticks later. The cooldown set
 * is keyed by player name and is the same static set Roller uses, so a pending cooldown from
 * either ability blocks the other.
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

/**
 * Gives one random effect, harmful but for saturation, to another player who is right-clicked by
 * someone holding a diamond hoe.
 */
public class Rogue implements Listener {

    /**
     * Held only so the cooldown-clearing task can be scheduled against this plugin.
     */
    private Main_2 plugin;

    public Rogue(Main_2 instance) {
        plugin = instance;
    }

    /**
     * Only a player in Main_2.rogue who holds a diamond hoe can trigger this.
     */
    @EventHandler
    public void Clikounapessoa (PlayerInteractEntityEvent event) {
        // The clicker; the clicked entity is the one that receives the effect, and it need not be
        // in any ability list.
        Player Player1 = event.getPlayer();
        // These guards return early, so anything other than a clicked player is ignored without
        // touching the cooldown.
        if(event.getRightClicked() == null)
            return;
        if(!(event.getRightClicked() instanceof Player))
            return;
        if (event.getRightClicked() instanceof Player) {
            Player p = (Player) event.getRightClicked();
            if (Main_2.rogue.contains(Player1.getName()) && Player1.getItemInHand().getType() == Material.DIAMOND_HOE) {
                // The name is added to the cooldown before the effect is applied, so a second
                // click in the same 320-tick window only gets the wait message.
                if (Main_2.cooldown.contains(Player1.getName())) {
                    Player1.sendMessage("§c§oAguarde para usar seu Rogue!");
                    return;
                }else{
                    Main_2.cooldown.add(Player1.getName());
                }
                Random random = new Random();
                // Returns 0 to 8, so each of cases 0 to 8 comes up about one time in nine.
                int number = random.nextInt(9);
                switch (number) {
                    // Each effect lasts 300 ticks, 15 seconds at the normal 20 ticks per second;
                    // amplifier 1 gives level II, while confusion below uses amplifier 0, level I.
                    case 0:p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oWhiter§7§o em "+p.getName());
                        break;
                    case 1:p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oCansaco§7§o em "+p.getName());
                        break;
                    case 2:p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oCegueira§7§o em "+p.getName());
                        break;
                    case 3:p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oHarm§7§o em "+p.getName());
                        break;
                    case 4:p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oVeneno§7§o em "+p.getName());
                        break;
                    case 5:p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 0));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oConfusao§7§o em "+p.getName());
                        break;
                    case 6:p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oLentidao§7§o em "+p.getName());
                        break;
                    case 7:p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oFraqueza§7§o em "+p.getName());
                        break;
                    case 8:p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 300, 1));
                        Player1.sendMessage("§7§oVoce deu o efeito de §c§oSaturaçãoo§7§o em "+p.getName());
                        break;
                }
                // 320 ticks is about 16 seconds, so the cooldown outlasts the 15-second effect by
                // one second; the task keeps the Player1 reference from this event and clears the
                // cooldown by name.
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        // The cooldown is removed even if the player has left Main_2.rogue, but only
                        // a player still in it gets the message.
                        Main_2.cooldown.remove(Player1.getName());
                        if (Main_2.rogue.contains(Player1.getName())) {
                            Player1.sendMessage("§a§oVoce ja pode usar novamente!");
                        }
                    }
                }, 320L );
            }
        }
    }
}

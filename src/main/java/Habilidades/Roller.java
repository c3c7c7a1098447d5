/*
 * Runs a random roll for a player who right-clicks air or a block while in the roller name list
 * and holding a wooden button. One of 48 outcomes is applied to the roller themself, ranging from
 * potion effects and replacement gear to actions on their health, inventory, name or killer. A
 * cooldown in Main_2.cooldown gates each roll; it is keyed by player name and shared with Rogue. A
 * delayed task scheduled through the plugin clears the cooldown 320 ticks later and tells the
 * player they may roll again. The chat color of each outcome message marks the kind of outcome.
 */
package Habilidades;

import Main.Main_2;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Each instance keeps the plugin only to schedule the cooldown reset; all roll state lives in the
 * static name lists of Main_2.
 */
public class Roller implements Listener {

    private Main_2 plugin;

    public Roller(Main_2 plugin){
        this.plugin = plugin;
    }

    /**
     * Builds every candidate item on each event, before any check, so each roll that lands on an
     * item hands out a new single-item stack.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent event){
        ItemStack machado = new ItemStack(Material.STONE_AXE);
        ItemStack espadaD = new ItemStack(Material.DIAMOND_SWORD);
        ItemStack espadaO = new ItemStack(Material.GOLD_SWORD);
        ItemStack espadaP = new ItemStack(Material.STONE_SWORD);
        ItemStack peitoralD = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemStack peitoralC = new ItemStack(Material.LEATHER_CHESTPLATE);
        ItemStack peitoralF = new ItemStack(Material.IRON_CHESTPLATE);
        ItemStack peitoralO = new ItemStack(Material.GOLD_CHESTPLATE);
        ItemStack peitoralM = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        ItemStack cD = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemStack cO = new ItemStack(Material.GOLD_LEGGINGS);
        ItemStack cM = new ItemStack(Material.CHAINMAIL_LEGGINGS);
        ItemStack ruim1 = new ItemStack(Material.CACTUS);
        ItemStack ruim2 = new ItemStack(Material.CARROT);
        ItemStack ruim3 = new ItemStack(Material.CARROT);
        ItemStack capD = new ItemStack(Material.DIAMOND_HELMET);
        ItemStack capF = new ItemStack(Material.IRON_HELMET);
        ItemStack botD = new ItemStack(Material.DIAMOND_BOOTS);
        ItemStack botF = new ItemStack(Material.IRON_BOOTS);
        ItemStack machadoD = new ItemStack(Material.DIAMOND_AXE);

        Player Player1 = event.getPlayer();
        // The location is taken once at the start; only case 34 uses it, as the origin of the
        // sound.
        Location loc = Player1.getLocation();
        // Only right-clicks count; the body of this if is the nested check below, so left-clicks
        // and physical actions fall through with nothing done.
        if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) || (event.getAction() == Action.RIGHT_CLICK_AIR))
            if (Main_2.roller.contains(Player1.getName()) && Player1.getItemInHand().getType() == Material.WOOD_BUTTON) {
                // The cooldown check comes before the roll and the name is added at once, so
                // repeated clicks within 320 ticks only produce the wait message.
                if (Main_2.cooldown.contains(Player1.getName())) {
                    Player1.sendMessage("§c§oAguarde para rodar!");
                    // Returning here also skips scheduling another reset, so the timer from the
                    // first roll stays the only one.
                    return;
                }else{
                    Main_2.cooldown.add(Player1.getName());
                }
                // A new Random is made per roll; every value from 0 to 47 has its own case, so
                // each roll applies exactly one outcome.
                Random random = new Random();
                // Returns 0 to 47. Each listed case has a 1 in 48 chance.
                int number = random.nextInt(48);

                switch (number) {
                    case 0:
                        // Potion outcomes in cases 0 to 14 last 5 * 60 = 300 ticks, 15 seconds at
                        // 20 ticks per second; amplifier 1 is level II.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 5 * 60, 1));
                        // Every potion outcome sends the same red text, so the message does not
                        // say which effect was applied.
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 1:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 2:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 3:
                        // Instant damage at level II; for an instant type the 300-tick duration
                        // does not stretch it out.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HARM, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 4:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 5:
                        // Strength at amplifier 3, level IV.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 5 * 60, 3));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 6:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 7:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 8:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 9:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 10:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 5 * 60, 0));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 11:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 12:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 13:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 5 * 60, 1));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 14:
                        // Absorption at amplifier 3, level IV, adds 16 extra health points, 4 per
                        // level, for up to 15 seconds.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 5 * 60, 3));
                        Player1.sendMessage(ChatColor.RED + "poção");
                        break;
                    case 15:
                        // Slot 0 is the first hotbar slot; setItem overwrites whatever was there,
                        // so the previous item in that slot is lost rather than moved.
                        event.getPlayer().getInventory().setItem(0, machado);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 16:
                        event.getPlayer().getInventory().setItem(0, espadaD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 17:
                        event.getPlayer().getInventory().setItem(0, espadaO);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 18:
                        event.getPlayer().getInventory().setItem(0, espadaP);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 19:
                        // Armor outcomes replace the worn piece in that slot outright; the old
                        // piece is not put back into the inventory.
                        event.getPlayer().getInventory().setChestplate(peitoralD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 20:
                        event.getPlayer().getInventory().setChestplate(peitoralC);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 21:
                        event.getPlayer().getInventory().setChestplate(peitoralF);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 22:
                        event.getPlayer().getInventory().setChestplate(peitoralO);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 23:
                        event.getPlayer().getInventory().setChestplate(peitoralM);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 24:
                        event.getPlayer().getInventory().setLeggings(cD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 25:
                        event.getPlayer().getInventory().setLeggings(cM);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 26:
                        event.getPlayer().getInventory().setLeggings(cO);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 27:
                        // Cases 27 to 29 also overwrite hotbar slot 0, with a cactus or carrot
                        // stack.
                        event.getPlayer().getInventory().setItem(0, ruim1);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 28:
                        event.getPlayer().getInventory().setItem(0, ruim2);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 29:
                        event.getPlayer().getInventory().setItem(0, ruim3);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 30:
                        // Empties the player's inventory contents, including any item a previous
                        // roll handed out.
                        event.getPlayer().getInventory().clear();
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 31:
                        // 100 fire ticks keep the player burning for about 5 seconds.
                        event.getPlayer().setFireTicks(100);
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 32:
                        // Adds 500 experience points, not 500 levels.
                        event.getPlayer().giveExp(500);
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 33:
                        // Health 1 is half a heart, so the player survives at the lowest non-zero
                        // health.
                        event.getPlayer().setHealth(1);
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 34:
                        // Player.playSound sends the sound to this player alone, played at the
                        // location captured before the roll, with volume and pitch 1000 as given.
                        event.getPlayer().playSound(loc, Sound.NOTE_BASS_GUITAR, 1000, 1000);
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 35:
                        // Sets both the display name and the custom name to the same fixed string
                        // and turns on visibility of the custom name.
                        event.getPlayer().setDisplayName("VIADO");
                        event.getPlayer().setCustomName("VIADO");
                        event.getPlayer().setCustomNameVisible(true);
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 36:
                        // the player may never have been killed by another player
                        if (event.getPlayer().getKiller() != null) {
                            // The penalty lands on the other player Bukkit reports as this
                            // player's killer, leaving them at 1 health.
                            event.getPlayer().getKiller().setHealth(1);
                        }
                        // The message is sent whether or not a killer was found.
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 37:
                        // Passes a fixed string to setTexturePack, asking the client to load a
                        // texture pack from it.
                        event.getPlayer().setTexturePack("EGGpack");
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 38:
                        // Regeneration at amplifier 8, level IX, for 15 seconds; this case reports
                        // with the yellow action text.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5 * 60, 8));
                        Player1.sendMessage(ChatColor.YELLOW + "Ação");
                        break;
                    case 39:
                        // Cases 39 to 42 also use amplifier 8, level IX, and report with the green
                        // message.
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 5 * 60, 8));
                        Player1.sendMessage(ChatColor.GREEN + "Super poção");
                        break;
                    case 40:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 5 * 60, 8));
                        Player1.sendMessage(ChatColor.GREEN + "Super poção");
                        break;
                    case 41:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5 * 60, 8));
                        Player1.sendMessage(ChatColor.GREEN + "Super poção");
                        break;
                    case 42:
                        event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 5 * 60, 8));
                        Player1.sendMessage(ChatColor.GREEN + "Super poção");
                        break;
                    case 43:
                        // Cases 43 to 46 replace the helmet or boots in the same way the earlier
                        // armor cases replace the chestplate and leggings.
                        event.getPlayer().getInventory().setHelmet(capF);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 44:
                        event.getPlayer().getInventory().setHelmet(capD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 45:
                        event.getPlayer().getInventory().setBoots(botF);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 46:
                        event.getPlayer().getInventory().setBoots(botD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;
                    case 47:
                        // The diamond axe also goes into hotbar slot 0, replacing its contents.
                        event.getPlayer().getInventory().setItem(0, machadoD);
                        Player1.sendMessage(ChatColor.BLUE + "ITEM");
                        break;

                }
                // About 16 seconds after the roll, the name leaves the shared cooldown; the task
                // keeps the Player1 reference from this event.
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        // The cooldown is removed even if the player has left Main_2.roller, but
                        // only a player still in it gets the message.
                        Main_2.cooldown.remove(Player1.getName());
                        if (Main_2.roller.contains(Player1.getName())) {
                            Player1.sendMessage("§a§oVoce ja pode rodar novamente!");
                        }
                    }
                }, 320L );
            }
    }
}

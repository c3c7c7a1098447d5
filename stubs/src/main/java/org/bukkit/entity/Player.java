// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Bukkit's Player inherits most of these from HumanEntity and LivingEntity; here it extends only
 * Entity and CommandSender.
 */
public interface Player extends Entity, CommandSender {
    boolean addPotionEffect(PotionEffect effect);

    ItemStack getItemInHand();

    PlayerInventory getInventory();

    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    Player getKiller();

    void setHealth(double health);

    void giveExp(int amount);

    void setDisplayName(String name);

    void setTexturePack(String url);

    void playSound(Location location, Sound sound, float volume, float pitch);
}

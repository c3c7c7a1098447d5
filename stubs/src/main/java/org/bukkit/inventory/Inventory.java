// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
    /** The stack in the slot, or null where it is empty. */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();
}

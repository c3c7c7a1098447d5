// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's 36 slots, of which 0 is held, and the armour worn. */
public class StandInInventory implements PlayerInventory {
    final StandInPlayer owner;
    private final ItemStack[] slots = new ItemStack[36];
    private final ItemStack[] armour = new ItemStack[4];

    StandInInventory(StandInPlayer owner) {
        this.owner = owner;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    /** An AIR stack or null empties the slot. */
    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR ? null : item;
        owner.log("slot " + index + " holds " + (slots[index] == null ? "nothing" : item));
    }

    @Override
    public void clear() {
        Arrays.fill(slots, null);
        owner.log("inventory cleared");
    }

    /** An empty hand is an AIR stack. */
    @Override
    public ItemStack getItemInHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItem(0, stack);
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        wear(0, "helmet", helmet);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        wear(1, "chestplate", chestplate);
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        wear(2, "leggings", leggings);
    }

    @Override
    public void setBoots(ItemStack boots) {
        wear(3, "boots", boots);
    }

    private void wear(int piece, String what, ItemStack item) {
        armour[piece] = item;
        owner.log("wears " + item + " as " + what);
    }
}

// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A player on the server; each change prints a line, and so does each message it receives. */
public class StandInPlayer extends StandInEntity implements Player {
    private final StandInInventory inventory = new StandInInventory(this);
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    private Inventory opened;
    private double health = 20;
    private int exp;
    private String displayName;
    private String texturePack;

    public StandInPlayer(String name, Location location) {
        super(name, location);
        displayName = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // An effect of the same type is replaced and true is returned. A 1.8 server's
        // single-argument addPotionEffect returns false and keeps the old effect in that case.
        // Effects here also never run out as ticks pass.
        effects.put(effect.getType(), effect);
        log("effect " + effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public StandInInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        opened = inventory;
        log("opens the inventory of " + ((StandInInventory) inventory).owner.name);
        return new InventoryView() {
        };
    }

    public Inventory getOpenedInventory() {
        return opened;
    }

    @Override
    public void closeInventory() {
        opened = null;
        log("closes its inventory");
    }

    /** Nobody fights in the stand-in, so no player has killed another. */
    @Override
    public Player getKiller() {
        return null;
    }

    @Override
    public void setHealth(double health) {
        // Any value is accepted. A server throws IllegalArgumentException for health below 0 or
        // above the player's maximum.
        this.health = health;
        log("health " + health);
    }

    @Override
    public void giveExp(int amount) {
        exp += amount;
        log("experience " + exp);
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        log("display name " + displayName);
    }

    @Override
    public void setTexturePack(String texturePack) {
        this.texturePack = texturePack;
        log("texture pack " + texturePack);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        log("hears " + sound + " at " + location);
    }
}

/*
 * Lets a player listed in Main_2.monk right-click another player with a blaze rod to swap the
 * target's held item with a random slot of the target's inventory. The cajado map keeps each
 * monk's last use time in milliseconds. A use is refused until cooldown seconds have passed since
 * then.
 */
package Habilidades;

import Main.Main_2;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Monk implements Listener{

	private Main_2 plugin;
	
	/**
	 * Cooldown length in seconds, multiplied by 1000 to compare with millisecond times.
	 */
	public int cooldown = 3;
	/**
	 * %s receives the remaining whole seconds.
	 */
	public String monkCooldown = "§4Voce So Pode Usar Depois De %s Segundos!";
	public String monkMensagem = ChatColor.GREEN + "§aMonkado";
	/**
	 * Cooldowns are keyed by the monk's name. Entries are only ever added, never removed.
	 */
	private transient HashMap<String, Long> cajado = new HashMap<String, Long>();
	/**
	 * When true, the random slot ranges over slots 0 to 35, and when false over 0 to 8 only.
	 */
	public boolean sendThroughInventory = true;
	
	public Monk(Main_2 instance) {
        this.plugin = instance;
	}
	
	@EventHandler
	public void onRightClick(PlayerInteractEntityEvent event){
		
		final Player Player1 = event.getPlayer();
		if((event.getRightClicked() == null)) {
			return;
		}
		if (!(event.getRightClicked() instanceof Player)) {
	        return;
	    }
		if(event.getRightClicked() instanceof Player){
			
			
			if(Main_2.monk.contains(Player1.getName())){
		    if(Player1.getItemInHand().getType() == Material.BLAZE_ROD){
		        // A monk with no entry counts as last used at time 0, so the first use always
		        // passes.
		        long lastUsed = 0L;
		        if (cajado.containsKey(Player1.getName())){
		        	lastUsed = cajado.get(Player1.getName());
		        }
		        // A use is refused while lastUsed + 3000 is still in the future. For a use 1200 ms
		        // ago, now - (lastUsed + 3000) = -1800, which divides to -1 and is negated, so the
		        // message shows 1.
		        if (lastUsed + 1000 * cooldown > System.currentTimeMillis()){
		        	event.getPlayer().sendMessage(String.format(monkCooldown, -((System.currentTimeMillis() - (lastUsed + 1000 * cooldown)) / 1000L)));
		        }else{
		          // swap the target's held item with a random slot of its inventory
		          PlayerInventory inv = ((Player)event.getRightClicked()).getInventory();
		          // The slot may equal the held slot, in which case the swap leaves the inventory
		          // unchanged.
		          int slot = new Random().nextInt(sendThroughInventory ? 36 : 9);
		          ItemStack replaced = inv.getItemInHand();
		          // A null slot means it is empty. An air stack stands in for it so the swap always
		          // writes a stack.
		          if (replaced == null){
		            replaced = new ItemStack(Material.AIR);
		          }
		          ItemStack replacer = inv.getItem(slot);
		          if (replacer == null){
		            replacer = new ItemStack(Material.AIR);
		          }
		          inv.setItemInHand(replacer);
		          inv.setItem(slot, replaced);
		          // The time is stored only after a swap, so refused clicks do not restart the
		          // cooldown.
		          cajado.put(Player1.getName(), System.currentTimeMillis());
		          event.getPlayer().sendMessage(monkMensagem);
		        }
		      }
		    }
		}
	}
}

/*
 * Keeps all shared ability state in public static sets of player names, registers one listener per
 * ability when the plug-in is enabled, and handles /kit by moving the sender's name into a single
 * ability set. The kits map and the public fields refer to the same set objects, so a name added
 * through one is seen through the other. onEnable needs the server that getServer returns.
 * onCommand reads and writes only the static sets.
 */
package Main;

import Habilidades.Camel;
import Habilidades.Eggthor;
import Habilidades.Fireman;
import Habilidades.Fisherman;
import Habilidades.Frosty;
import Habilidades.Gambler;
import Habilidades.Hulk;
import Habilidades.Icez;
import Habilidades.Monk;
import Habilidades.Neo;
import Habilidades.Nether;
import Habilidades.Pickpocket;
import Habilidades.Rogue;
import Habilidades.Roller;
import Habilidades.Spirit;
import Habilidades.Tank;
import Habilidades.Tarzan;
import Habilidades.Worm;

import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: holds the sets of player names that the abilities read, registers
 * the abilities and answers /kit, which gives a player one ability at a time.
 */
public class Main_2 extends JavaPlugin {

	/**
	 * Names are stored, not Player objects, and the sets are static, so they last as long as the
	 * loaded class. None of these three is in kits, so /kit never clears them and a cooldown
	 * survives a change of kit.
	 */
	public static HashSet<String> cooldown = new HashSet<String>();
	public static HashSet<String> congelados = new HashSet<String>();
	public static HashSet<String> pc = new HashSet<String>();

	/**
	 * One set per ability that /kit can give; while /kit is the only writer, a name is in at most
	 * one of them.
	 */
	public static HashSet<String> camel = new HashSet<String>();
	public static HashSet<String> eggthor = new HashSet<String>();
	public static HashSet<String> fireman = new HashSet<String>();
	public static HashSet<String> fisherman = new HashSet<String>();
	public static HashSet<String> frosty = new HashSet<String>();
	public static HashSet<String> gambler = new HashSet<String>();
	public static HashSet<String> hulk = new HashSet<String>();
	public static HashSet<String> monk = new HashSet<String>();
	public static HashSet<String> neo = new HashSet<String>();
	public static HashSet<String> nether = new HashSet<String>();
	public static HashSet<String> pickpocket = new HashSet<String>();
	public static HashSet<String> rogue = new HashSet<String>();
	public static HashSet<String> roller = new HashSet<String>();
	public static HashSet<String> spirit = new HashSet<String>();
	public static HashSet<String> tank = new HashSet<String>();
	public static HashSet<String> tarzan = new HashSet<String>();
	public static HashSet<String> worm = new HashSet<String>();

	/** The ability sets by the name that /kit takes. Icez has none: anyone holding ice uses it. */
	private static final HashMap<String, HashSet<String>> kits = new HashMap<String, HashSet<String>>();

	static {
		// Keys are lower case and HashMap matches them exactly, so "/kit Camel" finds nothing and
		// gets the unknown-ability message.
		kits.put("camel", camel);
		kits.put("eggthor", eggthor);
		kits.put("fireman", fireman);
		kits.put("fisherman", fisherman);
		kits.put("frosty", frosty);
		kits.put("gambler", gambler);
		kits.put("hulk", hulk);
		kits.put("monk", monk);
		kits.put("neo", neo);
		kits.put("nether", nether);
		kits.put("pickpocket", pickpocket);
		kits.put("rogue", rogue);
		kits.put("roller", roller);
		kits.put("spirit", spirit);
		kits.put("tank", tank);
		kits.put("tarzan", tarzan);
		kits.put("worm", worm);
	}

	@Override
	public void onEnable() {
		// Eighteen listeners, Icez among them even though it has no set; each is given this
		// plug-in.
		Listener[] habilidades = {new Camel(this), new Eggthor(this), new Fireman(this), new Fisherman(this),
				new Frosty(this), new Gambler(this), new Hulk(this), new Icez(this), new Monk(this), new Neo(this),
				new Nether(this), new Pickpocket(this), new Rogue(this), new Roller(this), new Spirit(this),
				new Tank(this), new Tarzan(this), new Worm(this)};
		for (Listener habilidade : habilidades) {
			getServer().getPluginManager().registerEvents(habilidade, this);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Another command name, or /kit with no argument, returns false, and the server answers
		// with the command's usage, such as "/kit <habilidade>".
		if (!cmd.getName().equals("kit") || args.length == 0) {
			return false;
		}
		HashSet<String> escolhido = kits.get(args[0]);
		if (escolhido == null) {
			sender.sendMessage("§cHabilidade desconhecida: " + args[0]);
			return true;
		}
		// The chosen set is one of these values, so the name must be removed everywhere before it
		// is added; adding it first would let this loop take it straight back out. Example: camel
		// then worm leaves the name only in worm.
		for (HashSet<String> kit : kits.values()) {
			kit.remove(sender.getName());
		}
		escolhido.add(sender.getName());
		sender.sendMessage("§a§oVoce escolheu a habilidade §6§o" + args[0] + "§a§o!");
		return true;
	}
}

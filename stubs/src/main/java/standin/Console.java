// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Runs a server with one plug-in and takes players' actions a line each:
 * java -jar bukkit-standin.jar plugin.jar &lt; actions
 */
public class Console {
    public final StandInServer server = new StandInServer();
    private final Map<String, StandInPlayer> players = new HashMap<>();

    public Console(ClassLoader plugin) throws Exception {
        server.load(plugin);
    }

    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        Console console = new Console(new URLClassLoader(new URL[] {jar}, Console.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.run(line);
        }
    }

    /** The player of that name, who joins at 0 64 0 the first time that it is named. */
    public StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            player = new StandInPlayer(name, new Location(server.world, 0, 64, 0, 0, 0));
            players.put(name, player);
            System.out.println(name + " joins at 0 64 0");
        }
        return player;
    }

    /** Carries out one line; what it does not understand it prints, and goes on. */
    public void run(String line) {
        String[] words = line.replaceFirst("#.*", "").trim().split("\\s+");
        try {
            if (!words[0].isEmpty() && !act(words)) {
                System.out.println("not understood: " + line);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("not understood: " + line + " (" + e + ")");
        }
    }

    private boolean act(String[] words) {
        if (words[0].equals("block")) {
            server.world.setType(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                    Material.valueOf(words[4]));
            return true;
        }
        if (words[0].equals("wait")) {
            server.advance(Long.parseLong(words[1]));
            return true;
        }
        StandInPlayer player = player(words[0]);
        if (words[1].startsWith("/")) {
            server.dispatchCommand(player, String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1));
            return true;
        }
        switch (words[1]) {
            case "hold":
                player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
                return true;
            case "move":
                Location from = player.getLocation();
                player.moveTo(point(words));
                // The player has already been moved by this point and nothing reads the event
                // back, so a handler that cancels it or changes its destination leaves the player
                // where they are. A server instead sends a player back to where they started when
                // the move is cancelled.
                server.callEvent(new PlayerMoveEvent(player, from, player.getLocation()));
                return true;
            case "rightclick":
                if (words.length > 2) {
                    server.callEvent(new PlayerInteractEntityEvent(player, player(words[2])));
                } else {
                    server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                }
                return true;
            case "leftclick":
                server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
                return true;
            case "egg":
                server.callEvent(new PlayerEggThrowEvent(player, new StandInEntity.ThrownEgg(point(words))));
                return true;
            case "fish":
                server.callEvent(new PlayerFishEvent(player, words.length > 2 ? player(words[2]) : null));
                return true;
            case "damage":
                EntityDamageEvent.DamageCause cause = EntityDamageEvent.DamageCause.valueOf(words[2]);
                // Only the event is raised here. Health stays as it was even when the damage is
                // taken, whereas a server lowers the player's health for damage that is not
                // cancelled.
                boolean cancelled = server.callEvent(new EntityDamageEvent(player, cause)).isCancelled();
                System.out.println(words[0] + ": damage " + cause + (cancelled ? " cancelled" : " taken"));
                return true;
            case "sneak":
                // Sneaking goes straight to leaveVehicle and raises no event, unlike a server,
                // where sneaking also raises a sneak toggle event that plug-ins can listen for.
                player.leaveVehicle();
                return true;
            default:
                return false;
        }
    }

    /** The point that words 2 to 4 give. */
    private Location point(String[] words) {
        return new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                Double.parseDouble(words[4]), 0, 0);
    }
}

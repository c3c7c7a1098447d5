// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** The server, its plug-in manager and its scheduler; it stands as Bukkit.getServer() once made. */
public class StandInServer implements Server, PluginManager, BukkitScheduler {
    public final StandInWorld world = new StandInWorld();
    private final List<Object[]> handlers = new ArrayList<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, String> usages = new HashMap<>();
    private final PriorityQueue<Task> tasks = new PriorityQueue<>(
            Comparator.<Task>comparingLong(t -> t.due).thenComparingInt(t -> t.id));
    private long tick;
    private int lastId;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    /** Loads a plug-in as a server does: reads its plugin.yml, creates its main class, enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
                commands.put(command.getKey(), plugin);
                usages.put(command.getKey(), command.getValue() == null ? null : (String) command.getValue().get("usage"));
            }
        }
        System.out.println("loaded " + description.get("name") + " " + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    /** Keeps each method of the listener that is marked @EventHandler and takes one event. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Runs each handler whose parameter accepts the event, in the order they were registered. */
    public <T extends Event> T callEvent(T event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("handler " + method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event;
    }

    /** Sends a typed command, without its slash, to the plug-in that declares it. */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        JavaPlugin plugin = commands.get(words[0]);
        if (plugin == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(usages.get(words[0]));
        }
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + delay, ++lastId, task));
        return lastId;
    }

    /** Moves the clock on by the ticks given, running the tasks that fall due in the order they do. */
    public void advance(long ticks) {
        long end = tick + ticks;
        while (!tasks.isEmpty() && tasks.peek().due <= end) {
            Task task = tasks.poll();
            tick = task.due;
            task.run.run();
        }
        tick = end;
    }

    private static final class Task {
        final long due;
        final int id;
        final Runnable run;

        Task(long due, int id, Runnable run) {
            this.due = due;
            this.id = id;
            this.run = run;
        }
    }
}

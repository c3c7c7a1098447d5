// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** The server sets itself here when it starts. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}

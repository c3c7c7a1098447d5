// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}

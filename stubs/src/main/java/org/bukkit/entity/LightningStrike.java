// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.entity;

public interface LightningStrike extends Entity {
}

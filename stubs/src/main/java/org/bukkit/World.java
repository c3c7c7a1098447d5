// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;

public interface World {
    Block getBlockAt(int x, int y, int z);

    LightningStrike strikeLightning(Location loc);
}

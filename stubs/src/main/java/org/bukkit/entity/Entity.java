// Stand-in for the Bukkit 1.8 API, which no registry serves: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void setVelocity(Vector velocity);

    Vector getVelocity();

    Entity getPassenger();

    boolean setPassenger(Entity passenger);

    boolean leaveVehicle();

    void setFireTicks(int ticks);

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);
}

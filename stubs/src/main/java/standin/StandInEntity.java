// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.util.Vector;

/** An entity of the world; each change to it prints a line. */
public class StandInEntity implements Entity {
    protected final String name;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private Entity passenger;
    private StandInEntity vehicle;
    private int fireTicks;
    private String customName;
    private boolean customNameVisible;

    public StandInEntity(String name, Location location) {
        this.name = name;
        this.location = location.clone();
    }

    protected void log(String change) {
        System.out.println(name + ": " + change);
    }

    /** A copy, as a server hands out. */
    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        // The teleport always succeeds and keeps any passenger or vehicle. A 1.8 server refuses to
        // teleport an entity that carries a passenger, and first takes a riding entity off its
        // vehicle.
        location = to.clone();
        log("teleported to " + to);
        return true;
    }

    /** Walks to a point without a teleport, as a move does. */
    void moveTo(Location to) {
        location = to.clone();
        log("moves to " + to);
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        log("velocity " + velocity);
    }

    @Override
    public Vector getVelocity() {
        return velocity;
    }

    @Override
    public Entity getPassenger() {
        return passenger;
    }

    @Override
    public boolean setPassenger(Entity passenger) {
        this.passenger = passenger;
        ((StandInEntity) passenger).vehicle = this;
        log("carries " + ((StandInEntity) passenger).name);
        return true;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    @Override
    public boolean leaveVehicle() {
        if (vehicle == null) {
            return false;
        }
        vehicle.passenger = null;
        log("gets off " + vehicle.name);
        vehicle = null;
        return true;
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
        log("burns for " + ticks + " ticks");
    }

    @Override
    public void setCustomName(String customName) {
        this.customName = customName;
        log("custom name " + customName);
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
        log("custom name visible " + flag);
    }

    static class ThrownEgg extends StandInEntity implements Egg {
        ThrownEgg(Location at) {
            super("egg", at);
        }
    }

    static class Lightning extends StandInEntity implements LightningStrike {
        Lightning(Location at) {
            super("lightning", at);
        }
    }
}

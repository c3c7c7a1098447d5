// Stand-in for a Minecraft server, which is not to be had here: it loads a plug-in and does the host's part.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.LightningStrike;

/** One world: block types by whole coordinates, AIR where none is set. */
public class StandInWorld implements World {
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<LightningStrike> strikes = new ArrayList<>();

    public void setType(int x, int y, int z, Material type) {
        blocks.put(Arrays.asList(x, y, z), type);
        System.out.println("world: block " + x + " " + y + " " + z + " is " + type);
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new StandInBlock(x, y, z);
    }

    @Override
    public LightningStrike strikeLightning(Location loc) {
        // The strike is only recorded and printed. A server's lightning also sets fires and hurts
        // entities nearby.
        LightningStrike strike = new StandInEntity.Lightning(loc);
        strikes.add(strike);
        System.out.println("world: lightning strikes at " + loc);
        return strike;
    }

    private class StandInBlock implements Block {
        private final int x;
        private final int y;
        private final int z;

        StandInBlock(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public Material getType() {
            Material type = blocks.get(Arrays.asList(x, y, z));
            return type == null ? Material.AIR : type;
        }

        @Override
        public Block getRelative(BlockFace face) {
            return getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
        }

        @Override
        public Location getLocation() {
            return new Location(StandInWorld.this, x, y, z, 0, 0);
        }
    }
}

// Stand-in: see README.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftBlock implements Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    private byte data;

    public CraftBlock(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    @Override public Material getType() { return type; }
    @Override public void setType(Material type) { this.type = type; data = 0; }
    @Override public byte getData() { return data; }
    /**
     * applyPhysics is ignored, so no neighbour updates happen, unlike CraftBukkit.
     */
    @Override public void setData(byte data, boolean applyPhysics) { this.data = data; }
    @Override public Location getLocation() { return new Location(world, x, y, z); }
    @Override public String toString() { return x + " " + y + " " + z + ": " + type + ":" + data; }
}

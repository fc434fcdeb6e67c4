// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class World {
    private final CraftWorld world;

    public World(CraftWorld world) { this.world = world; }

    public IBlockData getType(BlockPosition position) {
        return new IBlockData(new Block(world.getBlockAt(position.x, position.y, position.z).getType().name()));
    }

    /**
     * Only logs the action instead of playing it.
     */
    public void playBlockAction(BlockPosition position, Block block, int action, int param) {
        CraftServer.show("block action at " + position + ": " + block + " " + action + " " + param);
    }
}

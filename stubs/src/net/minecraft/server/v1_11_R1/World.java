// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_11_R1;

public class World {
    public IBlockData getType(BlockPosition position) { return null; }
    public void playBlockAction(BlockPosition position, Block block, int action, int param) {}
}

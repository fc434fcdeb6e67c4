// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_13_R1;

public class World {
    public void playBlockAction(BlockPosition position, Block block, int action, int param) {}
}

// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public class IBlockData {
    private final Block block;

    IBlockData(Block block) { this.block = block; }
    public Block getBlock() { return block; }
}

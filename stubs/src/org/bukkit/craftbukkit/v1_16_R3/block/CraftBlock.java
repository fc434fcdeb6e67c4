// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_16_R3.block;

public class CraftBlock {
    public net.minecraft.server.v1_16_R3.IBlockData getNMS() { return null; }
}

// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_15_R1.block;

public class CraftBlock {
    public net.minecraft.server.v1_15_R1.IBlockData getNMS() { return null; }
}

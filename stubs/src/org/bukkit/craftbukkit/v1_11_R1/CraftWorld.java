// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_11_R1;

public class CraftWorld {
    public net.minecraft.server.v1_11_R1.World getHandle() { return null; }
}

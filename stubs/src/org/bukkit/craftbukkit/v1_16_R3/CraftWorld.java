// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_16_R3;

public class CraftWorld {
    public net.minecraft.server.v1_16_R3.World getHandle() { return null; }
}

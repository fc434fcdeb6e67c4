// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_9_R2;

public class CraftWorld {
    public net.minecraft.server.v1_9_R2.World getHandle() { return null; }
}

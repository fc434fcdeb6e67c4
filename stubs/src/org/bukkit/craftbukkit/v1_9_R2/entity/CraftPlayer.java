// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_9_R2.entity;

public class CraftPlayer {
    public net.minecraft.server.v1_9_R2.EntityPlayer getHandle() { return null; }
}

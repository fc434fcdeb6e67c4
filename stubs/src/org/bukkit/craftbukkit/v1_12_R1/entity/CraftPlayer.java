// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_12_R1.entity;

public class CraftPlayer {
    public net.minecraft.server.v1_12_R1.EntityPlayer getHandle() { return null; }
}

// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_16_R3.entity;

public class CraftPlayer {
    public net.minecraft.server.v1_16_R3.EntityPlayer getHandle() { return null; }
}

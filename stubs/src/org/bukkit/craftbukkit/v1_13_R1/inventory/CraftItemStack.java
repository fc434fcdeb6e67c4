// Stand-in shape, compile-only: see README.
package org.bukkit.craftbukkit.v1_13_R1.inventory;

public class CraftItemStack {
    /**
     * Both give null here; CraftBukkit returns converted copies.
     */
    public static net.minecraft.server.v1_13_R1.ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) { return null; }
    public static org.bukkit.inventory.ItemStack asBukkitCopy(net.minecraft.server.v1_13_R1.ItemStack original) { return null; }
}

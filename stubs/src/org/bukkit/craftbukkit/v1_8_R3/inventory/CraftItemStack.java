// Stand-in: see README.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
    /**
     * CraftBukkit gives null for a null or AIR stack; this stub doesn't.
     */
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
        return new net.minecraft.server.v1_8_R3.ItemStack(original.clone());
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack original) { return original.getStack().clone(); }
}

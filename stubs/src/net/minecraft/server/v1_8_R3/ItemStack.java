// Stand-in: see README. Its tag is kept in the Bukkit stack's meta.
package net.minecraft.server.v1_8_R3;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final org.bukkit.inventory.ItemStack stack;

    public ItemStack(org.bukkit.inventory.ItemStack stack) { this.stack = stack; }
    public org.bukkit.inventory.ItemStack getStack() { return stack; }
    public NBTTagCompound getTag() { return (NBTTagCompound) stack.getItemMeta().nbt; }

    public void setTag(NBTTagCompound tag) {
        ItemMeta meta = stack.getItemMeta();
        meta.nbt = tag;
        stack.setItemMeta(meta);
    }
}

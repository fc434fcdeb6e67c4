// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_11_R1;

public class ItemStack {
    public NBTTagCompound getTag() { return null; }
    public void setTag(NBTTagCompound tag) {}
}

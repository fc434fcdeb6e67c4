// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_13_R1;

public class NBTTagCompound extends NBTBase {
    public void set(String key, NBTBase value) {}
}

// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_14_R1;

public class NBTTagList extends NBTBase {
    public boolean add(NBTBase value) { return true; }
}

// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public class NBTTagList extends NBTBase {
    @Override public String toString() { return "[]"; }
}

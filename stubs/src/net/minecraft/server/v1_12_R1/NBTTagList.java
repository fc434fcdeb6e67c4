// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_12_R1;

public class NBTTagList extends NBTBase {
}

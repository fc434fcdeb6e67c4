// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public abstract class NBTBase {
    /**
     * Equal by printed form, unlike NMS.
     */
    @Override public boolean equals(Object o) { return o != null && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}

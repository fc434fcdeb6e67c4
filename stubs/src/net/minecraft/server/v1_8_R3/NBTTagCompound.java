// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    public void set(String key, NBTBase value) { map.put(key, value); }
    /**
     * Prints key=value, where NMS prints key:value.
     */
    @Override public String toString() { return map.toString(); }
}

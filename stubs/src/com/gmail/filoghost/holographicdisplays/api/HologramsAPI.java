// Stand-in of HolographicDisplays: see README.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class HologramsAPI {
    private static final Map<Plugin, List<Hologram>> holograms = new WeakHashMap<>();

    public static Hologram createHologram(Plugin plugin, Location source) {
        Hologram hologram = new Hologram(source, getHolograms(plugin));
        getHolograms(plugin).add(hologram);
        return hologram;
    }

    public static List<Hologram> getHolograms(Plugin plugin) { return holograms.computeIfAbsent(plugin, p -> new ArrayList<>()); }
}

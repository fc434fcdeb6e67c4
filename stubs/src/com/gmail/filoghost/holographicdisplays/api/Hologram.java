// Stand-in of HolographicDisplays: see README.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Hologram {
    private final Location location;
    private final List<Hologram> owner;
    private final List<String> lines = new ArrayList<>();

    Hologram(Location location, List<Hologram> owner) { this.location = location.clone(); this.owner = owner; }

    /**
     * Strips each § color code, which HolographicDisplays keeps and shows.
     */
    public void appendTextLine(String text) { lines.add(text.replaceAll("§.", "")); }
    public void appendItemLine(ItemStack item) { lines.add("[" + item + "]"); }
    public void delete() { owner.remove(this); }
    public Location getLocation() { return location.clone(); }
    public List<String> getLines() { return lines; }
    @Override public String toString() { return "hologram at " + location + ": " + String.join(" | ", lines); }
}

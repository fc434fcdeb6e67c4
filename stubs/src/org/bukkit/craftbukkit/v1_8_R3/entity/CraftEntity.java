// Stand-in: see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    private static int lastId;
    private final int id = ++lastId;
    private Location location;
    public final Map<String, MetadataValue> metadata = new LinkedHashMap<>();

    public CraftEntity(Location location) { this.location = location.clone(); }

    @Override public Location getLocation() { return location.clone(); }
    @Override public World getWorld() { return location.getWorld(); }
    @Override public boolean teleport(Location location) { this.location = location.clone(); return true; }
    /**
     * Velocity is dropped and the entity never moves, unlike CraftBukkit.
     */
    @Override public void setVelocity(Vector velocity) {}
    /**
     * One value per key replaces any earlier one, where Bukkit keeps one value per owning plug-in.
     */
    @Override public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }

    @Override
    public void remove() {
        if (((CraftWorld) getWorld()).entities.remove(this)) CraftServer.show("removed " + name() + " at " + location);
    }

    public String name() { return getClass().getSimpleName().substring(5) + " #" + id; }

    @Override
    public String toString() { return name() + " at " + location + (metadata.isEmpty() ? "" : " tags " + metadata.keySet()); }
}

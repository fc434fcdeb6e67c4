// Stand-in: see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();
    World getWorld();
    boolean teleport(Location location);
    void remove();
    void setVelocity(Vector velocity);
    void setMetadata(String key, MetadataValue value);
}

/*
 * Converts a Location to one line of text and back, so crate positions can be kept as string lists
 * in the config.
 */
package obronix.crates.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * "world;x;y;z;yaw;pitch", so a deserialized location equals the one that was serialized.
 */
public class LocationSerializer {

    public static String getSerializedLocation(Location loc) {
        return loc.getWorld().getName() + ";" + loc.getX() + ";" + loc.getY() + ";" + loc.getZ() + ";" + loc.getYaw() + ";" + loc.getPitch();
    }

    public static Location getDeserializedLocation(String s) {
        // Needs six parts; a world that is not loaded comes back null from Bukkit.getWorld, which
        // leaves the Location without a world.
        String[] parts = s.split(";");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}

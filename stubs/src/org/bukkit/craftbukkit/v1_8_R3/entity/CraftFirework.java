// Stand-in: see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * detonate only prints the meta and removes the entity, with no explosion or effects as in Bukkit.
 */
public class CraftFirework extends CraftEntity implements Firework {
    private FireworkMeta meta = new FireworkMeta();

    public CraftFirework(Location location) { super(location); }

    @Override public FireworkMeta getFireworkMeta() { return meta.clone(); }
    @Override public void setFireworkMeta(FireworkMeta meta) { this.meta = meta.clone(); }

    @Override
    public void detonate() {
        CraftServer.show("firework detonated: " + this + " " + meta);
        remove();
    }
}

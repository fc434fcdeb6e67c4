// Stand-in: see README.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();
    Block getBlockAt(int x, int y, int z);
    <T extends Entity> T spawn(Location location, Class<T> type);
    boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);
    Item dropItem(Location location, ItemStack item);
}

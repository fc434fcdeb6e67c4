// Stand-in: see README. Blocks are AIR until set.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArmorStand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {
    private final String name;
    private final Map<List<Integer>, CraftBlock> blocks = new HashMap<>();
    public final List<CraftEntity> entities = new ArrayList<>();
    private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World(this);

    public CraftWorld(String name) { this.name = name; }

    public net.minecraft.server.v1_8_R3.World getHandle() { return handle; }
    @Override public String getName() { return name; }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new CraftBlock(this, x, y, z));
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> type) {
        // Any class but ArmorStand gets a firework, so other types fail the cast, unlike
        // CraftBukkit, which spawns the requested kind.
        return type.cast(add(type == ArmorStand.class ? new CraftArmorStand(location) : new CraftFirework(location)));
    }

    @Override
    public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
        // Only logs the call and returns true: no block breaks, no fire starts and nothing is
        // hurt, unlike CraftBukkit.
        CraftServer.show(String.format("explosion at %.2f %.2f %.2f, power %s", x, y, z, power));
        return true;
    }

    @Override
    public Item dropItem(Location location, ItemStack item) { return add(new CraftItem(location, item.clone())); }

    private <T extends CraftEntity> T add(T entity) {
        entities.add(entity);
        CraftServer.show("spawned " + entity.name() + " at " + entity.getLocation());
        return entity;
    }
}

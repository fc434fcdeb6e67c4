// Stand-in: see README. What the player sees is printed as "[Name] ..."; messages keeps the chat.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Unlike CraftBukkit, hasPermission returns the op flag for every node and setVelocity only
 * prints. getTargetBlock ignores its transparent set and steps 0.05 blocks from eye height until
 * it reaches a non-air block, where Bukkit lets the set name the blocks the sight line passes
 * through.
 */
public class CraftPlayer extends CraftEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;
    private final Inventory inventory;
    private final EntityPlayer handle = new EntityPlayer(this);
    public boolean sneaking;
    public int heldSlot;
    public Inventory openInventory;

    public CraftPlayer(Location location, String name, boolean op) {
        super(location);
        this.name = name;
        this.op = op;
        inventory = new CraftInventory(null, 36, name);
    }

    public EntityPlayer getHandle() { return handle; }
    @Override public String getName() { return name; }
    @Override public boolean hasPermission(String name) { return op; }
    @Override public Inventory getInventory() { return inventory; }
    @Override public void setItemInHand(ItemStack item) { inventory.setItem(heldSlot, item); }
    @Override public boolean isSneaking() { return sneaking; }
    @Override public void setVelocity(Vector velocity) { CraftServer.show("[" + name + "] velocity " + velocity); }

    @Override
    public void sendMessage(String message) {
        messages.add(message.replaceAll("§.", ""));
        CraftServer.show("[" + name + "] " + message);
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(heldSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        CraftServer.show("[" + name + "] menu " + inventory);
    }

    @Override
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Location eye = getLocation().add(0, 1.62, 0);
        Vector direction = eye.getDirection();
        Block block = eye.getBlock();
        for (double d = 0; d <= maxDistance && block.getType() == Material.AIR; d += 0.05)
            block = eye.clone().add(direction.getX() * d, direction.getY() * d, direction.getZ() * d).getBlock();
        return block;
    }
}

/*
 * Gives the crate code three server-specific actions through NMSUtilsBase: it swings a chest or
 * ender chest lid, adds the enchantment glint to an item, and turns a crate block toward where a
 * player faces. Each action goes below the Bukkit API to the world, item or player handle.
 */
package obronix.crates.utils.nms;

import obronix.crates.CratesPlugin;
import obronix.crates.utils.NMSUtilsBase;

import net.minecraft.server.v1_10_R2.BlockPosition;
import net.minecraft.server.v1_10_R2.NBTTagCompound;
import net.minecraft.server.v1_10_R2.NBTTagList;
import net.minecraft.server.v1_10_R2.World;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_10_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_10_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Bound to the v1_10_R2 server classes, like NMSUtils_1_16_R3. They do not run on the stand-in host.
 */
public class NMSUtils_1_10_R2 implements NMSUtilsBase {
    @Override
    public void playChestAction(Location location, boolean open, Material material) {
        World world = ((CraftWorld) location.getWorld()).getHandle();
        // The double coordinates are floored to the block, and any material other than chest or
        // ender chest sends nothing.
        BlockPosition blockPosition = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // Action 1 with a value of 1 or 0 shows the lid open or shut, using whatever block
        // currently stands at that position.
        if (material.equals(Material.CHEST) || material.equals(Material.ENDER_CHEST))
            world.playBlockAction(blockPosition, world.getType(blockPosition).getBlock(), 1, open ? 1 : 0);
    }

    @Override
    public ItemStack glow(ItemStack itemStack) {
        // The caller's item is left untouched, and the result is a new Bukkit copy.
        net.minecraft.server.v1_10_R2.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(itemStack);
        // An item with no tag gets a new compound; setting the key replaces any enchantments the
        // tag already held.
        NBTTagCompound nbtTagCompound = nmsItemStack.getTag() == null ? new NBTTagCompound() : nmsItemStack.getTag();
        // Before 1.13 the glint comes from an empty "ench" list.
        nbtTagCompound.set("ench", new NBTTagList());
        nmsItemStack.setTag(nbtTagCompound);
        return CraftItemStack.asBukkitCopy(nmsItemStack);
    }

    /**
     * Each facing name (DOWN, UP, NORTH, SOUTH, WEST, EAST) is also a BlockFace constant, so
     * valueOf finds a match.
     */
    @Override
    public void setDirection(Player player, Block block) {
        // The facing's name is the BlockFace's; CratesManager leaves UP and DOWN alone.
        CratesPlugin.getPlugin().getManager().setDirection(block, BlockFace.valueOf(((CraftPlayer) player).getHandle().getDirection().name()));
    }
}

/*
 * Handles the crate code's work that depends on this server build, reached through NMSUtilsBase.
 * It swings a chest or ender chest lid, gives an item the glint without a real enchantment, and
 * turns a crate block toward the player's facing. The block state is read through CraftBlock, and
 * the glint is written to the Enchantments list.
 */
package obronix.crates.utils.nms;

import obronix.crates.CratesPlugin;
import obronix.crates.utils.NMSUtilsBase;

import net.minecraft.server.v1_15_R1.BlockPosition;
import net.minecraft.server.v1_15_R1.NBTTagCompound;
import net.minecraft.server.v1_15_R1.NBTTagList;
import net.minecraft.server.v1_15_R1.World;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.block.CraftBlock;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_15_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Bound to the v1_15_R1 server classes, like NMSUtils_1_16_R3. They do not run on the stand-in host.
 */
public class NMSUtils_1_15_R1 implements NMSUtilsBase {
    @Override
    public void playChestAction(Location location, boolean open, Material material) {
        World world = ((CraftWorld) location.getWorld()).getHandle();
        // The location's doubles are floored to the block; other materials send no action.
        BlockPosition blockPosition = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // Action 1 with 1 or 0 shows the lid open or shut, using the block taken from the
        // CraftBlock at the location.
        if (material.equals(Material.CHEST) || material.equals(Material.ENDER_CHEST))
            world.playBlockAction(blockPosition, ((CraftBlock) location.getBlock()).getNMS().getBlock(), 1, open ? 1 : 0);
    }

    @Override
    public ItemStack glow(ItemStack itemStack) {
        // The caller's stack is not changed, because a new Bukkit copy is returned.
        net.minecraft.server.v1_15_R1.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = nmsItemStack.getTag() == null ? new NBTTagCompound() : nmsItemStack.getTag();
        NBTTagList enchantments = new NBTTagList();
        // A list with one empty compound counts as enchanted, so the item glints with no real
        // enchantment.
        enchantments.add(new NBTTagCompound());
        // Writing the key removes any enchantments the tag held before.
        nbtTagCompound.set("Enchantments", enchantments);
        nmsItemStack.setTag(nbtTagCompound);
        return CraftItemStack.asBukkitCopy(nmsItemStack);
    }

    /**
     * Each direction name the handle gives is a BlockFace constant too, so valueOf resolves it.
     */
    @Override
    public void setDirection(Player player, Block block) {
        // The facing's name is the BlockFace's; CratesManager leaves UP and DOWN alone.
        CratesPlugin.getPlugin().getManager().setDirection(block, BlockFace.valueOf(((CraftPlayer) player).getHandle().getDirection().name()));
    }
}

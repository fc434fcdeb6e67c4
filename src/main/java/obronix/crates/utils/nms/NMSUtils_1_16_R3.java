/*
 * Implements the version-specific helpers on the 1.16 R3 server internals by casting Bukkit
 * objects to their CraftBukkit types. playChestAction sends a block action to animate a chest lid.
 * glow rebuilds an item with a placeholder enchantment list so the glint shows. setDirection maps
 * the player's facing to a BlockFace and passes it, with the block, to the crate manager.
 */
package obronix.crates.utils.nms;

import obronix.crates.CratesPlugin;
import obronix.crates.manager.CratesManager;
import obronix.crates.utils.NMSUtilsBase;

import net.minecraft.server.v1_16_R3.BlockPosition;
import net.minecraft.server.v1_16_R3.NBTTagCompound;
import net.minecraft.server.v1_16_R3.NBTTagList;
import net.minecraft.server.v1_16_R3.World;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NMSUtils_1_16_R3 implements NMSUtilsBase {
    @Override
    public void playChestAction(Location location, boolean open, Material material) {
        World world = ((CraftWorld) location.getWorld()).getHandle();
        BlockPosition blockPosition = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // Both branches send the same action: id 1 with parameter 1 opens the lid and 0 closes it,
        // since the parameter is the viewer count. Any material other than CHEST or ENDER_CHEST
        // does nothing.
        if (material.equals(Material.CHEST))
            world.playBlockAction(blockPosition, ((CraftBlock) location.getBlock()).getNMS().getBlock(), 1 , open ? 1 : 0);
        else if (material.equals(Material.ENDER_CHEST))
            world.playBlockAction(blockPosition, ((CraftBlock) location.getBlock()).getNMS().getBlock(), 1 , open ? 1 : 0);
    }

    @Override
    public ItemStack glow(ItemStack itemStack) {
        // asNMSCopy works on a copy, so the caller's stack is untouched and a new Bukkit stack is
        // returned.
        net.minecraft.server.v1_16_R3.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(itemStack);
        // An item without a tag gets a new compound so the Enchantments key can still be set.
        NBTTagCompound nbtTagCompound = nmsItemStack.getTag() == null ? new NBTTagCompound() : nmsItemStack.getTag();
        // An Enchantments list holding one empty entry shows the glint without a real enchantment
        // (an empty list shows none) and overwrites any existing Enchantments tag.
        NBTTagList enchantments = new NBTTagList();
        enchantments.add(new NBTTagCompound());
        nbtTagCompound.set("Enchantments", enchantments);
        nmsItemStack.setTag(nbtTagCompound);
        return CraftItemStack.asBukkitCopy(nmsItemStack);
    }

    @Override
    public void setDirection(Player player, Block block) {
        CratesManager cratesManager = CratesPlugin.getPlugin().getManager();
        // The handle's direction is a horizontal facing taken from yaw, so only these four cases
        // are handled. Any other value leaves the crate direction unchanged.
        switch (((CraftPlayer)player).getHandle().getDirection()){
            case WEST:
                cratesManager.setDirection(block, BlockFace.WEST);
                break;
            case NORTH:
                cratesManager.setDirection(block, BlockFace.NORTH);
                break;
            case EAST:
                cratesManager.setDirection(block, BlockFace.EAST);
                break;
            case SOUTH:
                cratesManager.setDirection(block, BlockFace.SOUTH);
                break;
        }
    }
}

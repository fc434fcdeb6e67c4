/*
 * Gives the crate code its server-specific actions through NMSUtilsBase for this build. It
 * animates a chest or ender chest lid, makes an item glint without a real enchantment, and turns a
 * crate block toward where a player faces. Each method steps below Bukkit to the world, item or
 * player handle.
 */
package obronix.crates.utils.nms;

import obronix.crates.CratesPlugin;
import obronix.crates.utils.NMSUtilsBase;

import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.minecraft.server.v1_8_R3.NBTTagList;
import net.minecraft.server.v1_8_R3.World;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Bound to the v1_8_R3 server classes, like NMSUtils_1_16_R3.
 */
public class NMSUtils_1_8_R3 implements NMSUtilsBase {
    @Override
    public void playChestAction(Location location, boolean open, Material material) {
        World world = ((CraftWorld) location.getWorld()).getHandle();
        // BlockPosition floors the coordinates; any material but chest or ender chest sends
        // nothing.
        BlockPosition blockPosition = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // Action 1 with 1 or 0 shows the lid opened or closed, sent for the block now at that
        // position.
        if (material.equals(Material.CHEST) || material.equals(Material.ENDER_CHEST))
            world.playBlockAction(blockPosition, world.getType(blockPosition).getBlock(), 1, open ? 1 : 0);
    }

    @Override
    public ItemStack glow(ItemStack itemStack) {
        // A copy is edited, so the original item is left as it was.
        net.minecraft.server.v1_8_R3.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(itemStack);
        // A missing tag becomes a new compound; setting the key discards any enchantments already
        // in the tag.
        NBTTagCompound nbtTagCompound = nmsItemStack.getTag() == null ? new NBTTagCompound() : nmsItemStack.getTag();
        // Before 1.13 the glint comes from an empty "ench" list.
        nbtTagCompound.set("ench", new NBTTagList());
        nmsItemStack.setTag(nbtTagCompound);
        return CraftItemStack.asBukkitCopy(nmsItemStack);
    }

    /**
     * Every direction name from the handle is also a BlockFace name, so valueOf always finds one.
     */
    @Override
    public void setDirection(Player player, Block block) {
        // The facing's name is the BlockFace's; CratesManager leaves UP and DOWN alone.
        CratesPlugin.getPlugin().getManager().setDirection(block, BlockFace.valueOf(((CraftPlayer) player).getHandle().getDirection().name()));
    }
}

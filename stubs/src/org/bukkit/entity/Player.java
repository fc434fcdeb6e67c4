// Stand-in: see README.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface Player extends HumanEntity, CommandSender {
    Inventory getInventory();
    ItemStack getItemInHand();
    void setItemInHand(ItemStack item);
    boolean isSneaking();
    void openInventory(Inventory inventory);
    Block getTargetBlock(Set<Material> transparent, int maxDistance);
}

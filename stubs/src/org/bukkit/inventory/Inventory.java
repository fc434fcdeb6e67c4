// Stand-in: see README.
package org.bukkit.inventory;

import java.util.HashMap;

/**
 * Declares few of Bukkit's methods.
 */
public interface Inventory {
    int getSize();
    String getTitle();
    InventoryHolder getHolder();
    ItemStack[] getContents();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}

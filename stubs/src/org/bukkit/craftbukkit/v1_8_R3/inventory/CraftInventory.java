// Stand-in: see README. An empty slot is null; addItem fills similar stacks up to 64, then empty slots.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * addItem caps every stack at 64, while Bukkit uses each material's own maximum, so items that
 * stack only to 16 or 1 fill fewer slots in Bukkit than here. For example, 70 of one item with no
 * similar stack fills one slot to 64 and puts 6 in the next.
 */
public class CraftInventory implements Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] contents;

    public CraftInventory(InventoryHolder holder, int size, String title) { this.holder = holder; this.title = title; contents = new ItemStack[size]; }

    @Override public int getSize() { return contents.length; }
    @Override public String getTitle() { return title; }
    @Override public InventoryHolder getHolder() { return holder; }
    @Override public ItemStack[] getContents() { return contents.clone(); }
    @Override public ItemStack getItem(int index) { return contents[index]; }
    @Override public void setItem(int index, ItemStack item) { contents[index] = item; }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (contents[slot] == null || !contents[slot].isSimilar(items[i]) || contents[slot].getAmount() >= 64) continue;
                int moved = Math.min(amount, 64 - contents[slot].getAmount());
                contents[slot].setAmount(contents[slot].getAmount() + moved);
                amount -= moved;
            }
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (contents[slot] != null) continue;
                contents[slot] = items[i].clone();
                contents[slot].setAmount(Math.min(amount, 64));
                amount -= contents[slot].getAmount();
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title + " (" + contents.length + " slots)");
        for (int slot = 0; slot < contents.length; slot++) if (contents[slot] != null) text.append("\n  ").append(slot).append(": ").append(contents[slot]);
        return text.toString();
    }
}

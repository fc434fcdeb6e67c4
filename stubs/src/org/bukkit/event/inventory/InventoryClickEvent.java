// Stand-in: see README.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Takes a bare inventory and slot, not Bukkit's InventoryView.
 */
public class InventoryClickEvent extends Event implements Cancellable {
    private final HumanEntity who;
    private final Inventory inventory;
    private final int slot;

    public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot) { this.who = who; this.inventory = inventory; this.slot = slot; }
    public HumanEntity getWhoClicked() { return who; }
    public Inventory getInventory() { return inventory; }
    public int getRawSlot() { return slot; }
}

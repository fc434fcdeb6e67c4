/*
 * Builds a paged chest menu through Builder and opens it on page 0. Each page is a new inventory
 * whose holder is a Page that knows its own number. Every page reads the same Scroller settings
 * and the same item list, which is kept by reference and not copied. One static listener is
 * registered lazily on the first open. It cancels every click in a Page inventory and passes the
 * raw slot to that Page, which reopens the menu one page on or one page back.
 */
package obronix.crates.utils;

import obronix.crates.CratesPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * A paged chest menu: the items fill the allowed slots page after page, with an arrow to the next
 * and to the previous page where there is one. No click takes an item out.
 */
public class Scroller {

    // The click listener is registered once for each enabled plugin instance.
    private static Plugin listening;

    private String name;
    private int size;
    /**
     * Slots are filled in list order, and their count is the number of items on each page.
     */
    private List<Integer> allowedSlots;
    private int nextPageSlot;
    private int previousPageSlot;
    private List<ItemStack> items;

    public static Builder builder() {
        return new Builder();
    }

    public void open(Player player) {
        // After a plugin reload creates a new instance, the next open registers a fresh listener
        // with it.
        if (listening != CratesPlugin.getPlugin()) {
            listening = CratesPlugin.getPlugin();
            Bukkit.getPluginManager().registerEvents(new ClickListener(), listening);
        }
        open(player, 0);
    }

    private void open(Player player, int number) {
        Page page = new Page(number);
        page.inventory = Bukkit.createInventory(page, size, name);
        // Index of this page's first item: with allowed slots [10], as in the preview test, page 1
        // starts at item 1.
        int first = number * allowedSlots.size();
        for (int i = 0; i < allowedSlots.size() && first + i < items.size(); i++) {
            page.inventory.setItem(allowedSlots.get(i), items.get(first + i));
        }
        // Arrows are set after the items, so an arrow slot that is also an allowed slot overwrites
        // that item.
        if (number > 0) page.inventory.setItem(previousPageSlot, ItemCreator.create("", "ARROW", (short) 0, "&e«", new ArrayList<>(), false));
        if (page.hasNext()) page.inventory.setItem(nextPageSlot, ItemCreator.create("", "ARROW", (short) 0, "&e»", new ArrayList<>(), false));
        player.openInventory(page.inventory);
    }

    private class Page implements InventoryHolder {

        private final int number;
        private Inventory inventory;

        private Page(int number) {
            this.number = number;
        }

        private boolean hasNext() {
            // True while items remain past this page: with 2 items and 1 slot it is true on page 0
            // (1 < 2) and false on page 1 (2 < 2).
            return (number + 1) * allowedSlots.size() < items.size();
        }

        private void click(Player player, int slot) {
            if (slot == nextPageSlot && hasNext()) open(player, number + 1);
            else if (slot == previousPageSlot && number > 0) open(player, number - 1);
        }

        @Override
        public Inventory getInventory() {
            return inventory;
        }
    }

    private static class ClickListener implements Listener {

        @EventHandler
        void evento(InventoryClickEvent e) {
            if (e.getInventory().getHolder() instanceof Page) {
                // Cancelling comes first so the clicked item, arrows included, stays in place; the
                // Page then opens a new inventory for the target page.
                e.setCancelled(true);
                ((Page) e.getInventory().getHolder()).click((Player) e.getWhoClicked(), e.getRawSlot());
            }
        }
    }

    public static class Builder {

        /**
         * Every setter writes into this one instance and build returns it, so a builder only ever
         * yields one shared Scroller.
         */
        private final Scroller scroller = new Scroller();

        public Builder withName(String name) {
            scroller.name = name;
            return this;
        }

        public Builder withSize(int size) {
            scroller.size = size;
            return this;
        }

        public Builder withAllowedSlots(List<Integer> allowedSlots) {
            scroller.allowedSlots = allowedSlots;
            return this;
        }

        public Builder withNextPageSlot(int nextPageSlot) {
            scroller.nextPageSlot = nextPageSlot;
            return this;
        }

        public Builder withPreviousPageSlot(int previousPageSlot) {
            scroller.previousPageSlot = previousPageSlot;
            return this;
        }

        public Builder withItems(List<ItemStack> items) {
            scroller.items = items;
            return this;
        }

        public Scroller build() {
            return scroller;
        }
    }
}

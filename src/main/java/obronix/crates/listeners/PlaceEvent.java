/*
 * Stops players from placing any item that matches a crate key, so a key stays an item and cannot
 * be set down as a block. Each place event scans every loaded crate and cancels at the first key
 * that is similar to the item in hand.
 */
package obronix.crates.listeners;

import obronix.crates.CratesPlugin;
import obronix.crates.models.Crate;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class PlaceEvent implements Listener {

    public PlaceEvent() {
        Bukkit.getPluginManager().registerEvents(this, CratesPlugin.getPlugin());
    }

    @EventHandler
    void evento(BlockPlaceEvent e){
        Player player = e.getPlayer();
        ItemStack it = player.getItemInHand();

        for (Crate crate : CratesPlugin.getPlugin().getCratesDao().getCrates().values()) {
            if (it.isSimilar(crate.getKey())) {
                e.setCancelled(true);
                break;
            }
        }
    }
}

/*
 * Handles clicks on blocks that hold a spawned crate. A left click opens a paged preview of the
 * crate's rewards. A right click tries to open the crate with the key held in hand and consumes
 * one key. Other actions, and clicks on blocks with no crate, do nothing. The manager, crate
 * registry, messages and config are supplied by the caller, and the listener registers itself on
 * construction.
 */
package obronix.crates.listeners;

import obronix.crates.CratesPlugin;
import obronix.crates.dao.CratesSpawnedDao;
import obronix.crates.manager.CratesManager;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.ActionBar;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.Scroller;
import obronix.crates.utils.language.configuration.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractEvent implements Listener {

    private CratesManager manager;
    private CratesSpawnedDao cratesSpawnedDao;
    private MessageUtil messageUtil;
    private EC_Config config;

    public InteractEvent(CratesManager manager, CratesSpawnedDao cratesSpawnedDao, MessageUtil messageUtil, EC_Config config) {
        this.manager = manager;
        this.cratesSpawnedDao = cratesSpawnedDao;
        this.messageUtil = messageUtil;
        this.config = config;
        Bukkit.getPluginManager().registerEvents(this, CratesPlugin.getPlugin());
    }

    @EventHandler
    void evento(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        ItemStack it = player.getItemInHand();
        // Clicks in the air carry no block, so they are skipped before any location lookup.
        if (e.getClickedBlock() != null) {
            Location location = e.getClickedBlock().getLocation();

            if (cratesSpawnedDao.contains(location)) {
                CrateSpawned crateSpawned = cratesSpawnedDao.get(location);

                switch (e.getAction()) {

                    case LEFT_CLICK_BLOCK:
                        List<ItemStack> items = new ArrayList<>();
                        crateSpawned.getCrate().getRewards().forEach(crateReward -> {
                            // Only rewards flagged as visible are shown, and their icons are
                            // cloned so the menu never holds a reward's own ItemStack.
                            if (crateReward.isIconViewMenu()) items.add(crateReward.getIcon().clone());
                        });

                        // Menu layout comes from the Inventory config section; rows are multiplied
                        // by 9, so a value of 3 gives a 27-slot inventory.
                        Scroller scroller = Scroller.builder().withName(config.getString("Inventory.name").replace("&", "§")) // title of the gui
                                .withSize(config.getInt("Inventory.rows") * 9) // 9 * #
                                .withAllowedSlots(config.getIntegerList("Inventory.allowed-slots")) // passing list of slots
                                .withNextPageSlot(config.getInt("Inventory.next-slot")) // set next page slot
                                .withPreviousPageSlot(config.getInt("Inventory.back-slot")) // set back page slot
                                .withItems(items) // sets all of the items
                                .build(); // build

                        scroller.open(player);
                        break;

                    case RIGHT_CLICK_BLOCK:
                        // Cancelling stops the block's own right-click behaviour from running
                        // alongside the crate logic.
                        e.setCancelled(true);
                        // The player's own opening is checked first so they get the more specific
                        // message; an opening by anyone else then blocks everyone.
                        if (crateSpawned.isOpening(player.getName().toLowerCase())) {
                            player.sendMessage(messageUtil.getMessage("opening_crate"));
                            return;
                        }
                        if (crateSpawned.hasOpening()) {
                            player.sendMessage(messageUtil.getMessage("other_opening_crate"));
                            return;
                        }

                        // isSimilar ignores stack size, so a stack of keys matches a single key.
                        if (it.isSimilar(crateSpawned.getCrate().getKey())) {
                            // One key is consumed: a stack of 3 becomes 2, while the last key
                            // clears the hand.
                            if (it.getAmount() > 1) {
                                it.setAmount(it.getAmount() - 1);
                            } else {
                                player.setItemInHand(null);
                            }
                            // The clicked face is stored under the lowercased player name before
                            // open is called.
                            manager.getDirections().put(player.getName().toLowerCase(), e.getBlockFace());
                            crateSpawned.open(player);
                            ActionBar.send(player, messageUtil.getMessage("crate_opened_actionbar"));
                        } else {
                            e.setCancelled(true);
                            // Reversing the look direction pushes the player back, away from the
                            // crate.
                            player.setVelocity(player.getLocation().getDirection().multiply(-1));
                            player.sendMessage(messageUtil.getMessage("key_no_supported"));
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }
}

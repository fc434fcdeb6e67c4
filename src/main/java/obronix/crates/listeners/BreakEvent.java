/*
 * Guards blocks that hold a spawned crate against breaking. A break on such a block goes through
 * only for a player with the configured removal permission who is sneaking. In that case it
 * deletes the crate's hologram and passes the crate to the manager's unset. Without the permission
 * the break is cancelled silently, and a permitted player who is standing is told to sneak.
 */
package obronix.crates.listeners;

import obronix.crates.CratesPlugin;
import obronix.crates.dao.CratesSpawnedDao;
import obronix.crates.models.CrateSpawned;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakEvent implements Listener {

    private CratesSpawnedDao cratesSpawnedDao;

    public BreakEvent(CratesSpawnedDao cratesSpawnedDao) {
        this.cratesSpawnedDao = cratesSpawnedDao;
        Bukkit.getPluginManager().registerEvents(this, CratesPlugin.getPlugin());
    }

    @EventHandler
    void evento(BlockBreakEvent e) {
        Player player = e.getPlayer();
        Block block = e.getBlock();
        Location loc = block.getLocation();
        // Only crate blocks are handled; a break of any other block is left untouched.
        if (cratesSpawnedDao.contains(loc)) {
            if (player.hasPermission(CratesPlugin.getPlugin().getCfg().getString("CMD Permission.removecrate"))) {
                if (player.isSneaking()) {
                    CrateSpawned crateSpawned = cratesSpawnedDao.get(loc);
                    crateSpawned.getHologram().delete();
                    CratesPlugin.getPlugin().getManager().unset(crateSpawned);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(CratesPlugin.getPlugin().getMessageUtil().getMessage("break_block_shift"));
                }
            } else e.setCancelled(true);
        }
    }
}

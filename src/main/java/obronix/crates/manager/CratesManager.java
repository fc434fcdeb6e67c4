/*
 * Picks crate rewards, hands them to players and records where crates stand. raffle draws one
 * CrateReward by weight, and giveTo then rolls each of that reward's commands and items on its own
 * chance. Commands run from the console; items go into the inventory or, when verifyInv fails,
 * into a countdown task that later gives or drops them. set and unset keep the spawned-crate DAO
 * and the config list under Crates.<id>.locations in step, saving the config on each change.
 */
package obronix.crates.manager;

import obronix.crates.CratesPlugin;
import obronix.crates.dao.CratesSpawnedDao;
import obronix.crates.models.Crate;
import obronix.crates.models.CrateReward;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.InventoryUtils;
import obronix.crates.utils.LocationSerializer;
import obronix.crates.utils.language.configuration.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CratesManager {

    private EC_Config config;
    private HashMap<String, BlockFace> directions;
    private CratesSpawnedDao cratesSpawnedDao;
    private MessageUtil messageUtil;

    public CratesManager(EC_Config config, CratesSpawnedDao cratesSpawnedDao, MessageUtil messageUtil) {
        this.config = config;
        this.cratesSpawnedDao = cratesSpawnedDao;
        this.messageUtil= messageUtil;
        this.directions = new HashMap<>();
    }

    /**
     * Chances are weights against their sum, so they need not add to 100. With chances 10, 30 and
     * 60 the ranges are (0,10), (10,40) and (40,100), and a draw of 35 returns the second reward.
     * An empty reward list makes get(0) throw.
     */
    public CrateReward raffle(Crate crate) {
        double porcentagemFinal = 0d;
        for(CrateReward crateReward : crate.getRewards()) {
            porcentagemFinal+= crateReward.getChance();
        }
        double result= ((new Random().nextDouble()) * porcentagemFinal);
        porcentagemFinal= 0d;
        for(CrateReward crateReward : crate.getRewards()) {
            double porcentagemMin = porcentagemFinal;
            porcentagemFinal+= crateReward.getChance();
            double porcentagemMax = porcentagemFinal;
            // Both bounds are strict, so a draw exactly on a boundary matches no range and falls
            // back to the first reward. That includes 0, which is the only draw when every chance
            // is 0.
            if(result > porcentagemMin && result < porcentagemMax) return crateReward;
        }
        return crate.getRewards().get(0);
    }

    public void giveTo(CrateReward crateReward, Player player) {
        crateReward.getCommands().forEach((key, value) -> {
            // Runs as the console, with every @player in the text replaced by the player's name.
            if(chance(value)) Bukkit.dispatchCommand(Bukkit.getConsoleSender(), key.replace("@player", player.getName()));
        });
        crateReward.getItems().forEach((key, value) -> {
            if(chance(value)) {
                // When verifyInv fails, the item is not added now; after a warning, the countdown
                // task below settles it.
                if(InventoryUtils.verifyInv(player)) player.getInventory().addItem(key);
                else {
                    messageUtil.getIdiomConfig().getStringList(messageUtil.getLanguage().getMessagePath() + ".dropping_item.message")
                            .stream().map(line -> line.replace("&", "§")).collect(Collectors.toList()).forEach(player::sendMessage);

                    // Runs at once, then every 20 ticks. The third run, at segundos 1, gives the
                    // item or drops it at the player's feet, cancels the task and sends no counter.
                    new BukkitRunnable() {
                        // The first two runs send the counter with 3 and then 2.
                        int segundos= 3;
                        public void run() {
                            if(segundos <= 1) {
                                // Read before addItem, which may fill the last free slot.
                                boolean room = InventoryUtils.verifyInv(player);
                                if(room) player.getInventory().addItem(key);
                                else {
                                    player.getWorld().dropItem(player.getLocation(), key);
                                }
                                player.sendMessage(room ? messageUtil.getMessage("dropping_item.canceled") : messageUtil.getMessage("dropping_item.dropped"));
                                cancel();
                                return;
                            }
                            player.sendMessage(messageUtil.getMessage("dropping_reward.counter").replace("{seconds}", String.valueOf(segundos)));
                            segundos--;
                        }
                    }.runTaskTimer(CratesPlugin.getPlugin(), 0, 20);
                }
            }
        });
    }

    /**
     * Writes a fixed data byte for each of the four horizontal faces, with physics applied; any
     * other face, such as UP, leaves the block unchanged.
     */
    public void setDirection(Block block, BlockFace blockFace) {
        switch (blockFace) {
            case WEST:
                block.setData((byte) 5, true);
                break;
            case SOUTH:
                block.setData((byte) 1, true);
                break;
            case NORTH:
                block.setData((byte) 3, true);
                break;
            case EAST:
                block.setData((byte) 4, true);
                break;
        }
    }

    /**
     * percantage ------ 1
     *         X      ------ 100
     */
    public boolean chance(double percentange) {
        // Expects a fraction, not a percentage. Math.random is in [0,1), so 0.25 passes about one
        // time in four, 1 or more always passes and 0 or less never does.
        return percentange > Math.random();
    }

    /**
     * Removes from the config every stored string whose deserialized location equals this crate's
     * location, saving after each removal. It then drops the crate from the DAO even if no config
     * entry matched.
     */
    public void unset(CrateSpawned crateSpawned) {
        String path = "Crates." + crateSpawned.getCrate().getId() + ".locations";
        for(String s : config.getStringList(path)) {
            if(crateSpawned.getLoc().equals(LocationSerializer.getDeserializedLocation(s))) {
                ArrayList<String> locations= new ArrayList<>(config.getStringList(path));
                locations.remove(s);
                config.set(path, locations);
                config.saveConfig();
            }
        }
        cratesSpawnedDao.remove(crateSpawned.getLoc());
    }

    /**
     * Spawns the hologram and registers the crate under its location before appending the
     * serialized location to the config. Placing at a location already listed adds a second copy
     * of the string; player and block serve only the final turn of the block.
     */
    public void set(Player player, Crate crate, Location loc, Block block) {
        String path= "Crates." + crate.getId() + ".locations";
        CrateSpawned crateSpawned= new CrateSpawned(crate, loc);
        crateSpawned.spawnHologram();
        cratesSpawnedDao.add(crateSpawned.getLoc(), crateSpawned);

        List<String> newLocationsList= new ArrayList<>(config.getStringList(path));
        newLocationsList.add(LocationSerializer.getSerializedLocation(crateSpawned.getLoc()));
        config.set(path, newLocationsList);
        config.saveConfig();

        CratesPlugin.getPlugin().getNMSUtils().setDirection(player, block);
    }

    public HashMap<String, BlockFace> getDirections() {
        return directions;
    }
}

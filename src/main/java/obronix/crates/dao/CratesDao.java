/*
 * Builds the crate table from the "Crates" section of the config at construction, turning each
 * subsection into a Crate with its key item, animation type, rewards, hologram lines and block
 * locations. Reward ids are resolved through the given RewardsDao, so rewards must be loaded
 * before this is constructed. Crates are stored under lowercased ids and every accessor lowercases
 * its argument, which makes lookups case-insensitive.
 */
package obronix.crates.dao;

import obronix.crates.animations.type.AnimationType;
import obronix.crates.models.Crate;
import obronix.crates.models.CrateReward;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.ItemCreator;
import obronix.crates.utils.LocationSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class CratesDao {

    private HashMap<String, Crate> crates;

    public CratesDao(EC_Config config, RewardsDao rewardsDao) {
        this.crates = new HashMap<>();
        load(config, rewardsDao);
    }

    private void load(EC_Config config, RewardsDao rewardsDao) {
        ConfigurationSection section = config.getConfigurationSection("Crates");

        if (section != null) {
            for (String path : section.getKeys(false)) {
                ConfigurationSection key = section.getConfigurationSection(path);
                // Replaces & with § so config colour codes become Minecraft formatting codes.
                List<String> hologram = key.getStringList("hologram-lines").stream().map(line -> line.replace("&", "§")).collect(Collectors.toList());
                ArrayList<CrateReward> rewards = new ArrayList<>();
                // Material.valueOf and AnimationType.valueOf need the exact constant name; an
                // unmatched name throws and ends the whole loading loop.
                Material bType = Material.valueOf(key.getString("blockType"));
                AnimationType animationType = AnimationType.valueOf(key.getString("animationType"));
                double holoDistance = key.getDouble("hologram-distance");

                for (String s : key.getStringList("rewards")) {
                    // An id with no loaded reward yields null from get, and that null is added to
                    // the list as is.
                    CrateReward crateReward = rewardsDao.get(s);
                    rewards.add(crateReward);
                }

                ArrayList<Location> locations = new ArrayList<>();
                for (String s : key.getStringList("locations")) {
                    // Entries that are empty, a single space, or "null" or "nulo" in any case are
                    // skipped as placeholders for no location.
                    if (!s.isEmpty() && !s.equalsIgnoreCase("nulo") && !s.equalsIgnoreCase("null") && !s.equalsIgnoreCase(" ")) {
                        locations.add(LocationSerializer.getDeserializedLocation(s));
                    }
                }

                ItemStack keyItem = ItemCreator.create(key.getString("key.skull-url"), key.getString("key.material"), (short) key.getInt("key.data"), key.getString("key.name"), key.getStringList("key.lore"), key.getBoolean("key.glow"));

                Crate crate = new Crate(path, keyItem, animationType, rewards, new ArrayList<>(hologram), locations, bType, holoDistance);

                // The Crate keeps the original path as its id, but the map key is lowercased, so a
                // crate named "Rare" is found by get("RARE").
                add(crate.getId().toLowerCase(), crate);

                Bukkit.getConsoleSender().sendMessage("§b[HexagonCrates] §fCrate §e'" + crate.getId() + "' §fcarregada com êxito.");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage("§4[HexagonCrates] §cSection 'crates' não foi encontrada, contate o desenvolvedor do plugin.");
        }
    }

    public Crate get(String s) {return this.crates.get(s.toLowerCase());}

    public void add(String s, Crate c) {this.crates.put(s.toLowerCase(), c);}

    public void remove(String s) {this.crates.remove(s.toLowerCase());}

    public boolean contains(String s) {return this.crates.containsKey(s.toLowerCase());}

    /**
     * Returns the internal map itself; entries put into it directly skip the lowercasing that add
     * applies.
     */
    public HashMap<String, Crate> getCrates() {
        return this.crates;
    }
}

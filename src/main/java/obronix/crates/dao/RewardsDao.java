/*
 * Reads the "Rewards" config section at construction and builds one CrateReward per subsection,
 * holding its menu icon, weighted items, weighted commands, hologram lines and overall chance.
 * Rewards are keyed by lowercased id, and every accessor lowercases its argument, so lookups
 * ignore case. CratesDao resolves its reward ids through get, which is why this table has to be
 * built first.
 */
package obronix.crates.dao;

import obronix.crates.models.CrateReward;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.ItemCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class RewardsDao {

    private HashMap<String, CrateReward> rewards;

    public RewardsDao (EC_Config config) {
        this.rewards = new HashMap<>();
        load(config);
    }

    private void load(EC_Config config) {
        ConfigurationSection section = config.getConfigurationSection("Rewards");

        if (section != null) {
            for (String path : section.getKeys(false)) {
                ConfigurationSection key = section.getConfigurationSection(path);

                ItemStack iconItem = ItemCreator.create(key.getString("icon.skull-url"), key.getString("icon.material"), (short) key.getInt("icon.data"), key.getString("icon.name"), key.getStringList("icon.lore"), key.getBoolean("icon.glow"));
                List<String> hologram = key.getStringList("hologram-lines").stream().map(line -> line.replace("&", "§")).collect(Collectors.toList());
                List<String> partsList = key.getStringList("commands");
                double holoDistance = key.getDouble("hologram-distance");
                // Decides whether the icon appears in the preview menu that opens when a crate is
                // left-clicked.
                boolean viewIconMenu = key.getBoolean("icon.visible-icon-in-menu");
                double chance = key.getDouble("chance");

                HashMap<String, Double> commands = new HashMap<>();
                // Each entry has the form "command;value" and is split on ";", so "say hi;25.5"
                // maps "say hi" to 25.5. A repeated command text keeps only the last value, and
                // any text after a second ";" is ignored.
                for (String s : partsList) {
                    String[] parts = s.split(";");
                    commands.put(parts[0], Double.parseDouble(parts[1]));
                }

                // Item subsections are read by full path from the root config rather than from
                // key, for example Rewards.vip.items.a for reward "vip" and item "a".
                ConfigurationSection itemsSection = config.getConfigurationSection("Rewards."+path+".items");
                HashMap<ItemStack, Double> items = new HashMap<>();
                itemsSection.getKeys(false).forEach(item -> {
                    ConfigurationSection itemsKey = config.getConfigurationSection("Rewards."+path+".items."+item);

                    ItemStack rewardItem = ItemCreator.create(itemsKey.getString("skull-url"), itemsKey.getString("material"), (short) itemsKey.getInt("data"), itemsKey.getString("name"), itemsKey.getStringList("lore"), itemsKey.getBoolean("glow"));

                    // Each item is mapped to its own chance; items that compare equal as
                    // ItemStacks share one map entry.
                    items.put(rewardItem, itemsKey.getDouble("chance"));
                });

                CrateReward crateReward = new CrateReward(path, iconItem, viewIconMenu, items, commands, new ArrayList<>(hologram), holoDistance, chance);

                // The reward keeps its original id; only the map key is lowercased.
                add(crateReward.getId().toLowerCase(), crateReward);

                Bukkit.getConsoleSender().sendMessage("§b[HexagonCrates] §fReward §e'" + crateReward.getId() + "' §fcarregada com êxito.");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage("§4[HexagonCrates] §cSection 'rewards' não foi encontrada, contate o desenvolvedor do plugin.");
        }
    }

    public CrateReward get(String s) {return this.rewards.get(s.toLowerCase());}

    public void add(String s, CrateReward c) {this.rewards.put(s.toLowerCase(), c);}

    public void remove(String s) {this.rewards.remove(s.toLowerCase());}

    public boolean contains(String s) {return this.rewards.containsKey(s.toLowerCase());}

    public HashMap<String, CrateReward> getRewards() {
        return this.rewards;
    }
}

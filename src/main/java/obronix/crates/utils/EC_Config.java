package obronix.crates.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One YAML file in the plugin's data folder, or in its sub folder when folder is not null. A
 * missing file is first copied from the jar's resource of the same path.
 */
public class EC_Config extends YamlConfiguration {

    private final File file;

    public EC_Config(JavaPlugin plugin, String folder, String fileName, boolean replace) {
        String path = folder == null ? fileName : folder + "/" + fileName;
        this.file = new File(plugin.getDataFolder(), path);
        if (!file.exists()) plugin.saveResource(path, replace);
        try {
            load(file);
        } catch (IOException | InvalidConfigurationException e) { e.printStackTrace(); }
    }

    public void saveConfig() {
        try {
            save(file);
        } catch (IOException e) { e.printStackTrace(); }
    }
}

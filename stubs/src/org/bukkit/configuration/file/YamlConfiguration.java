// Stand-in: see README. Reads and writes through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends ConfigurationSection {

    public YamlConfiguration() { super(new LinkedHashMap<>()); }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) { load(reader); }
    }

    public void load(Reader reader) throws InvalidConfigurationException {
        try {
            Object data = new Yaml().load(reader);
            map.clear();
            // YAML whose top level is not a map leaves the section empty, where Bukkit throws
            // InvalidConfigurationException.
            if (data instanceof Map) map.putAll(withStringKeys((Map<?, ?>) data));
        } catch (YAMLException e) { throw new InvalidConfigurationException(e); }
    }

    private static Map<String, Object> withStringKeys(Map<?, ?> data) {
        Map<String, Object> result = new LinkedHashMap<>();
        data.forEach((k, v) -> result.put(String.valueOf(k), v instanceof Map ? withStringKeys((Map<?, ?>) v) : v));
        return result;
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // No parent folders are made, unlike Bukkit's save, so a missing folder makes the write
        // throw.
        Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
    }
}

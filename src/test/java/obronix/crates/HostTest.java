/*
 * Gives each test a fresh temporary folder and a CraftServer rooted in it, with the plugin loaded
 * from the test class path. It adds helpers that run console-style lines and read players, their
 * chat and the console log. start must run before any other helper, since every helper reads
 * server or plugin.
 */
package obronix.crates;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the host stand-in in a temporary folder with the plug-in from the classpath.
 */
abstract class HostTest {

    @TempDir
    Path dir;
    CraftServer server;
    CratesPlugin plugin;

    /** Starts on the saved config, or on the shipped config.yml changed by edit. */
    void start(Consumer<YamlConfiguration> edit) throws Exception {
        // With no edit, the folder's own config.yml is used, so a second start after server.stop
        // reloads what the first run saved.
        if (edit != null) {
            YamlConfiguration config = new YamlConfiguration();
            config.load(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
            edit.accept(config);
            File file = dir.resolve("plugins/Crates/config.yml").toFile();
            file.getParentFile().mkdirs();
            config.save(file);
        }
        server = new CraftServer(dir.toFile());
        plugin = (CratesPlugin) server.load(getClass().getClassLoader());
    }

    /** Op Steve looks north at the crate that he sets at 0 65 -3. */
    void startWithCrate(String crate, Consumer<YamlConfiguration> edit) throws Exception {
        start(edit);
        // Yaw 180 faces north, toward negative z, so from 0.5 64 0.5 the stone at z -3 is the
        // block being targeted.
        run("join Steve op", "setblock 0 65 -3 stone", "tp Steve 0.5 64 0.5 180 0", "as Steve setcrate " + crate);
    }

    void run(String... lines) {
        for (String line : lines) server.run(line);
    }

    CraftPlayer player(String name) {
        return server.getPlayer(name);
    }

    String message(String key) {
        // Strips each § together with the character after it, so "§aChave" becomes "Chave".
        return plugin.getMessageUtil().getMessage(key).replaceAll("§.", "");
    }

    String lastMessage(String name) {
        List<String> messages = player(name).messages;
        // Gives null, not an exception, when the player has received nothing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    String lastLog() {
        return server.log.get(server.log.size() - 1);
    }
}

// Stand-in of the Spigot 1.8.8 server, not the real one: see README for its console commands.
package org.bukkit.craftbukkit.v1_8_R3;

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CraftServer implements Server {
    public final List<String> log = new ArrayList<>();
    private final File folder;
    private final CraftWorld world = new CraftWorld("world");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private long currentTick;
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override public void sendMessage(String message) { show(message); }
        @Override public boolean hasPermission(String name) { return true; }
        @Override public String getName() { return "Server"; }
    };

    public CraftServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    /** Loads plugins/*.jar of the working folder, then reads console commands until "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("."));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars)
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, CraftServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            System.out.println("> " + line);
            try { server.run(line); } catch (RuntimeException e) { e.printStackTrace(System.out); }
        }
        server.stop();
    }

    /** Reads plugin.yml through the loader, gives the plug-in plugins/<name>/ and enables it. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        YamlConfiguration description = new YamlConfiguration();
        try (Reader reader = new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8)) { description.load(reader); }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).newInstance();
        plugin.init(new File(folder, "plugins/" + description.getString("name")), description.getConfigurationSection("commands"));
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    public void stop() { plugins.forEach(JavaPlugin::onDisable); }
    /** As on Bukkit, a disabled plug-in gets no commands and is not disabled again at stop. */
    public void disable(JavaPlugin plugin) { if (plugins.remove(plugin)) plugin.onDisable(); }

    public static void show(String line) {
        CraftServer server = (CraftServer) Bukkit.getServer();
        line = line.replaceAll("§.", "");
        server.log.add(line);
        System.out.println(line);
    }

    public ConsoleCommandSender getConsoleSender() { return console; }
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Only an exact name, ignoring case, is found here; Bukkit's getPlayer also takes the closest
     * online name that starts with the given text.
     */
    public CraftPlayer getPlayer(String name) { return players.get(name.toLowerCase()); }
    public Collection<CraftPlayer> getOnlinePlayers() { return players.values(); }
    /**
     * Matches case-sensitively against the single world, where CraftBukkit looks world names up
     * ignoring case.
     */
    public CraftWorld getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public void schedule(BukkitRunnable task, long delay) {
        task.due = currentTick + Math.max(1, delay);
        tasks.add(task);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (BukkitRunnable task : new ArrayList<>(tasks)) {
                if (task.cancelled || task.due != currentTick) continue;
                try { task.run(); } catch (RuntimeException e) { e.printStackTrace(System.out); }
                if (task.period > 0) task.due += task.period;
            }
            tasks.removeIf(task -> task.cancelled || task.due <= currentTick);
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) return command.execute(sender, words[0], args);
        }
        switch (words[0]) {
            case "say":
                String text = "[" + sender.getName() + "] " + String.join(" ", args);
                players.values().forEach(p -> p.sendMessage(text));
                show(text);
                return true;
            case "give":
                getPlayer(args[0]).getInventory().addItem(new ItemStack(Material.valueOf(args[1].toUpperCase()), args.length > 2 ? Integer.parseInt(args[2]) : 1));
                return true;
            case "setblock":
                block(args, 0).setType(Material.valueOf(args[3].toUpperCase()));
                return true;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    private Block block(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** One console line: what a player or the admin does, or what is there now. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        CraftPlayer player = words.length > 1 ? getPlayer(words[1]) : null;
        switch (words[0]) {
            case "join":
                players.put(words[1].toLowerCase(), new CraftPlayer(new Location(world, 0.5, 64, 0.5), words[1], words.length > 2 && words[2].equals("op")));
                show(words[1] + " joined the game");
                break;
            case "tp":
                float yaw = words.length > 6 ? Float.parseFloat(words[5]) : 0, pitch = words.length > 6 ? Float.parseFloat(words[6]) : 0;
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch));
                break;
            case "sneak":
                player.sneaking = words[2].equals("on");
                break;
            case "hold":
                player.heldSlot = Integer.parseInt(words[2]);
                break;
            case "as":
                dispatchCommand(player, line.trim().split("\\s+", 3)[2]);
                break;
            case "left":
            case "right":
                BlockFace face = words.length > 5 ? BlockFace.valueOf(words[5].toUpperCase()) : BlockFace.UP;
                pluginManager.callEvent(new PlayerInteractEvent(player, words[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, block(words, 2), face));
                break;
            case "break":
                Block broken = block(words, 2);
                if (!pluginManager.callEvent(new BlockBreakEvent(broken, player)).isCancelled()) broken.setType(Material.AIR);
                break;
            case "place":
                ItemStack hand = player.getItemInHand();
                Block placed = block(words, 2);
                if (hand.getType() == Material.AIR || pluginManager.callEvent(new BlockPlaceEvent(placed, player)).isCancelled()) break;
                placed.setType(hand.getType());
                hand.setAmount(hand.getAmount() - 1);
                if (hand.getAmount() == 0) player.setItemInHand(null);
                break;
            case "click":
                Inventory menu = player.openInventory;
                int slot = Integer.parseInt(words[2]);
                if (menu == null || pluginManager.callEvent(new InventoryClickEvent(player, menu, slot)).isCancelled() || menu.getItem(slot) == null) break;
                player.getInventory().addItem(menu.getItem(slot));
                menu.setItem(slot, null);
                break;
            case "inv":
                show(player.getInventory().toString());
                break;
            case "block":
                show(block(words, 1).toString());
                break;
            case "entities":
                world.entities.forEach(entity -> show(entity.toString()));
                break;
            case "holograms":
                plugins.forEach(plugin -> HologramsAPI.getHolograms(plugin).forEach(hologram -> show(hologram.toString())));
                break;
            case "tick":
                tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                break;
            default:
                dispatchCommand(console, line);
        }
    }
}

// Stand-in: see README.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static CraftServer server;

    /**
     * Replaces any earlier server, where Bukkit throws once one is set.
     */
    public static void setServer(Server server) { Bukkit.server = (CraftServer) server; }
    public static Server getServer() { return server; }
    public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static World getWorld(String name) { return server.getWorld(name); }
    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new CraftInventory(holder, size, title); }
}

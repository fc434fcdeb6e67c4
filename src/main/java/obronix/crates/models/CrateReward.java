/*
 * Holds one possible prize of a crate: an icon, a hologram, and the items and console commands it
 * gives, each with its own roll chance. Its own chance field weights it against the crate's other
 * rewards when CratesManager.raffle draws one, and giveTo then rolls every item and command on its
 * own.
 */
package obronix.crates.models;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class CrateReward {

    private String id;
    private ItemStack icon;
    private boolean iconViewMenu;
    /**
     * Each item maps to a fraction checked by CratesManager.chance, so a value of 0.5 gives that
     * item about half the time.
     */
    private HashMap<ItemStack, Double> items;
    private HashMap<String, Double> commands; //double = chance
    private ArrayList<String> hologram;
    private double holoDistance;
    /**
     * A raffle weight, not a fraction: with siblings at 10, 30 and 60, the reward weighted 30 wins
     * about three draws in ten.
     */
    private double chance;

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(ItemStack icon) {
        this.icon = icon;
    }

    public void setIconViewMenu(boolean iconViewMenu) {
        this.iconViewMenu = iconViewMenu;
    }

    public void setItems(HashMap<ItemStack, Double> items) {
        this.items = items;
    }

    public void setCommands(HashMap<String, Double> commands) {
        this.commands = commands;
    }

    public void setHologram(ArrayList<String> hologram) {
        this.hologram = hologram;
    }

    public void setHoloDistance(double holoDistance) {
        this.holoDistance = holoDistance;
    }

    public void setChance(double chance) {
        this.chance = chance;
    }

    public String getId() {
        return id;
    }

    public ItemStack getIcon() {
        return icon;
    }

    public boolean isIconViewMenu() {
        return iconViewMenu;
    }

    public HashMap<ItemStack, Double> getItems() {
        return items;
    }

    public HashMap<String, Double> getCommands() {
        return commands;
    }

    public ArrayList<String> getHologram() {
        return hologram;
    }

    public double getHoloDistance() {
        return holoDistance;
    }

    public double getChance() {
        return chance;
    }

    public CrateReward(String id, ItemStack icon, boolean iconViewMenu, HashMap<ItemStack, Double> items, HashMap<String, Double> commands, ArrayList<String> hologram, double holoDistance, double chance) {
        this.id = id;
        this.icon = icon;
        this.iconViewMenu = iconViewMenu;
        this.items = items;
        this.commands = commands;
        this.hologram = hologram;
        this.holoDistance = holoDistance;
        this.chance = chance;
    }
}

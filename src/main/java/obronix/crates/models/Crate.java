/*
 * Holds the definition of one crate type: its id, key item, animation type, weighted rewards,
 * hologram lines, locations, block material and hologram height. It is a plain mutable holder, and
 * its getters and constructor pass the lists by reference, so edits made through them change the
 * crate itself.
 */
package obronix.crates.models;

import obronix.crates.animations.type.AnimationType;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Crate {

    private String id;
    private ItemStack key;
    private AnimationType animationType;
    /**
     * Order matters here: CratesManager.raffle walks these rewards in order and falls back to the
     * first one.
     */
    private ArrayList<CrateReward> rewards;
    /**
     * Read by CrateSpawned.spawnHologram, where lines starting with $icon: or $icon-url: become
     * item lines and all others become text lines.
     */
    private ArrayList<String> hologramLines;
    private ArrayList<Location> locations;
    private Material bType;
    /**
     * Extra height above the block, added to 1 when CrateSpawned places the hologram.
     */
    private double holoDistance;

    public String getId() {
        return id;
    }

    public ItemStack getKey() {
        return key;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public ArrayList<CrateReward> getRewards() {
        return rewards;
    }

    public ArrayList<String> getHologramLines() {
        return hologramLines;
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public Material getBType() {
        return bType;
    }

    public double getHoloDistance() {
        return holoDistance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(ItemStack key) {
        this.key = key;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setRewards(ArrayList<CrateReward> rewards) {
        this.rewards = rewards;
    }

    public void setHologramLines(ArrayList<String> hologramLines) {
        this.hologramLines = hologramLines;
    }

    public void setLocations(ArrayList<Location> locations) {
        this.locations = locations;
    }

    public void setBType(Material bType) {
        this.bType = bType;
    }

    public void setHoloDistance(double holoDistance) {
        this.holoDistance = holoDistance;
    }

    public Crate(String id, ItemStack key, AnimationType animationType, ArrayList<CrateReward> rewards, ArrayList<String> hologramLines, ArrayList<Location> locations, Material bType, double holoDistance) {
        this.id = id;
        this.key = key;
        this.animationType = animationType;
        this.rewards = rewards;
        this.hologramLines = hologramLines;
        this.locations = locations;
        this.bType = bType;
        this.holoDistance = holoDistance;
    }
}

/*
 * Represents one crate placed in the world: its crate definition, its location, the hologram above
 * it and the name of the player opening it. spawnHologram builds the hologram from the crate's
 * lines. open starts the crate's animation and then marks the player as the opener, which
 * hasOpening and isOpening report.
 */
package obronix.crates.models;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import obronix.crates.CratesPlugin;
import obronix.crates.animations.base.CreateAnimation;
import obronix.crates.utils.SkullURL;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CrateSpawned {

    private final Crate crate;
    private Location loc;
    /**
     * Null while nobody is opening. open stores the name lowercased, and isOpening ignores case
     * anyway.
     */
    private String playerOpening;
    private Hologram hologram;

    public CrateSpawned(Crate crate, Location loc) {
        this.crate = crate;
        this.loc = loc;
    }

    public boolean hasOpening() {
        return playerOpening != null;
    }

    public boolean isOpening(String playerName) {
        if(playerOpening == null) return false;
        return playerOpening.equalsIgnoreCase(playerName);
    }

    public void deleteHologram() {
        if(hologram != null) hologram.delete();
    }

    public void spawnHologram() {
        // Adds 0.5 on x and z to centre over the block and 1 + holoDistance on y: a crate at (10,
        // 64, -3) with holoDistance 0.5 gets its hologram at (10.5, 65.5, -2.5). A second call
        // replaces the reference without deleting the earlier hologram.
        hologram= HologramsAPI.createHologram(CratesPlugin.getPlugin(), (loc.clone()).add(0.5, 1 + crate.getHoloDistance(), 0.5));
        for(String line : crate.getHologramLines()) {
            // Expects $icon:MATERIAL:data, so $icon:STONE:1 gives one stone with data 1; an
            // unknown material or a missing data part throws.
            if(line.startsWith("$icon:")) {
                String[] split= line.replace("$icon:", "").split(":");
                hologram.appendItemLine(new ItemStack(Material.valueOf(split[0]), 1, Short.parseShort(split[1])));
            } else if(line.startsWith("$icon-url:")) {
                hologram.appendItemLine(SkullURL.getSkull(line.replace("$icon-url:", "")));
            } else hologram.appendTextLine(line.replace("&", "§"));
        }
    }

    /**
     * Creates the animation class looked up for the crate's type through its no-argument
     * constructor. The opener is set only after that animation's open returns, and an
     * instantiation failure is printed and leaves the opener unset.
     */
    public void open(Player player) {
        try {
            CreateAnimation createAnimation= CratesPlugin.getPlugin().getAnimationsDao().get(crate.getAnimationType()).newInstance();
            createAnimation.open(player, this);
            setPlayerOpening(player.getName().toLowerCase());
        } catch(InstantiationException | IllegalAccessException e) { e.printStackTrace(); }
    }

    public Crate getCrate() {
        return crate;
    }

    public Location getLoc() {
        return loc;
    }

    public String getPlayerOpening() {
        return playerOpening;
    }

    public Hologram getHologram() {
        return hologram;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    public void setPlayerOpening(String playerOpening) {
        this.playerOpening = playerOpening;
    }

    public void setHologram(Hologram hologram) {
        this.hologram = hologram;
    }

}

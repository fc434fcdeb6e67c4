/*
 * Plays the spin-style crate opening. It removes the crate's hologram and opens the lid only for
 * chests and ender chests. It then spawns eight invisible armor stands wearing configured skull
 * heads just below the block. A per-tick task lifts them, then hands them and the raised location
 * to SpinTask. Settings come from animations.yml under "Animacoes.SPIN".
 */
package obronix.crates.animations;

import obronix.crates.CratesPlugin;
import obronix.crates.animations.base.CreateAnimation;
import obronix.crates.animations.type.AnimationType;
import obronix.crates.animations.utils.spin.SpinTask;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.SkullURL;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

public class SpinAnimation extends CreateAnimation {

    public SpinAnimation() {
        // Uses the animations config instead of the main one and passes null for the manager
        // argument; no reward is raffled in this class.
        super(AnimationType.SPIN, CratesPlugin.getPlugin().getNMSUtils(), CratesPlugin.getPlugin().getAnimationsConfig(), null);
    }

    @Override
    public void open(Player player, CrateSpawned crateSpawned) {
        crateSpawned.deleteHologram();
        // Unlike the explosion opening, the lid action is limited to the two chest materials.
        if (crateSpawned.getCrate().getBType().equals(Material.CHEST) || crateSpawned.getCrate().getBType().equals(Material.ENDER_CHEST)) { getNmsUtils().playChestAction(crateSpawned.getLoc(), true, crateSpawned.getCrate().getBType()); }

        // Starts centred on the block and 1.2 below it. Zeroing yaw and pitch makes every stand
        // spawn facing the same way.
        Location initLoc = crateSpawned.getLoc().clone().add(0.5d, -1.2d, 0.5d);
        initLoc.setYaw(0.0f);
        initLoc.setPitch(0.0f);

        // Each head reads its own name and skull-url pair. A missing name key yields null, and
        // createAs then throws on name.isEmpty().
        ArmorStand as1 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.1.name"), getConfig().getString("Animacoes.SPIN.heads.1.skull-url"));
        ArmorStand as2 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.2.name"), getConfig().getString("Animacoes.SPIN.heads.2.skull-url"));
        ArmorStand as3 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.3.name"), getConfig().getString("Animacoes.SPIN.heads.3.skull-url"));
        ArmorStand as4 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.4.name"), getConfig().getString("Animacoes.SPIN.heads.4.skull-url"));
        ArmorStand as5 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.5.name"), getConfig().getString("Animacoes.SPIN.heads.5.skull-url"));
        ArmorStand as6 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.6.name"), getConfig().getString("Animacoes.SPIN.heads.6.skull-url"));
        ArmorStand as7 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.7.name"), getConfig().getString("Animacoes.SPIN.heads.7.skull-url"));
        ArmorStand as8 = createAs(initLoc, getConfig().getString("Animacoes.SPIN.heads.8.name"), getConfig().getString("Animacoes.SPIN.heads.8.skull-url"));

        // Every value starts at 0. HashMap does not keep insertion order, so the order stands are
        // iterated in is set by the map, not by this put sequence.
        HashMap<ArmorStand, Double> armorStands = new HashMap<>();
        armorStands.put(as1, 0d);
        armorStands.put(as5, 0d);
        armorStands.put(as8, 0d);
        armorStands.put(as7, 0d);
        armorStands.put(as4, 0d);
        armorStands.put(as6, 0d);
        armorStands.put(as3, 0d);
        armorStands.put(as2, 0d);

        new BukkitRunnable() {

            Location locUp = initLoc.clone();
            int t = 0;
            @Override
            public void run() {
                // cancel() only stops later runs, so on the t == 8 pass SpinTask is started and
                // the loop below still runs once more. That makes nine passes in all, for t = 0
                // through 8.
                if (t >= 8) {
                    cancel();
                    SpinTask spinTask = new SpinTask(getConfig(), player.getName(), crateSpawned, locUp);
                    spinTask.setArmorStands(armorStands);
                    spinTask.start();
                }
                // Location.add changes locUp itself, so each stand moved lifts it 0.01. Eight
                // stands raise it 0.08 per pass, leaving the stands staggered 0.01 apart. Nine
                // passes add 0.72, taking locUp from 1.2 below the block to 0.48 below it.
                for (ArmorStand armorStand : armorStands.keySet()) { armorStand.teleport(locUp.add(0.0d, .01d, 0.0d)); }
                t++;
            }
        }.runTaskTimer(CratesPlugin.getPlugin(), 0L, 1L);
    }

    /**
     * No gravity keeps the stand in place, and the invisible body leaves only the helmet showing.
     * The name tag is shown only for a non-empty name.
     */
    private ArmorStand createAs(Location loc, String name, String skullURL) {
        ArmorStand as = loc.getWorld().spawn(loc, ArmorStand.class);
        as.setGravity(false);
        as.setBasePlate(false);
        as.setHelmet(SkullURL.getSkull(skullURL));
        as.setCustomNameVisible(!name.isEmpty());
        as.setCustomName(name.replace("&", "§"));
        as.setVisible(false);
        // Tags the stand under the key "hexagoncrates". The value is a fresh anonymous object that
        // carries no data.
        as.setMetadata("hexagoncrates", new FixedMetadataValue(CratesPlugin.getPlugin(), new Object() {}));
        return as;
    }
}

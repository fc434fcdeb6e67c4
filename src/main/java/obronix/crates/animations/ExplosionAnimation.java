/*
 * Plays the explosion-style crate opening. It opens the block's lid, removes the crate's hologram
 * and raffles a reward through the manager. It then shows a blast effect that does no damage and a
 * hologram of the reward, gives the reward and bursts a firework. Thirty ticks later it removes
 * the reward hologram, closes the lid, clears the opening player and respawns the crate's
 * hologram.
 */
package obronix.crates.animations;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import obronix.crates.CratesPlugin;
import obronix.crates.animations.base.CreateAnimation;
import obronix.crates.animations.type.AnimationType;
import obronix.crates.models.CrateReward;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.SkullURL;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplosionAnimation extends CreateAnimation {

    /**
     * Reads the version helper, config and manager from the running plugin, so this must only be
     * constructed after onEnable has built them.
     */
    public ExplosionAnimation() {
        super(AnimationType.EXPLOSION, CratesPlugin.getPlugin().getNMSUtils(), CratesPlugin.getPlugin().getCfg(), CratesPlugin.getPlugin().getManager());
    }

    @Override
    public void open(Player player, CrateSpawned crateSpawned) {
        getNmsUtils().playChestAction(crateSpawned.getLoc(), true, crateSpawned.getCrate().getBType());
        crateSpawned.deleteHologram();

        CrateReward crateReward = getManager().raffle(crateSpawned.getCrate());
        // Adding 0.5 on x and z centres the point on the block, and y is raised by the reward's
        // hologram distance. A crate at (10, 64, -3) with distance 2.0 gives (10.5, 66, -2.5).
        Location loc = crateSpawned.getLoc().clone().add(0.5d, crateReward.getHoloDistance(), 0.5d);
        // Power 0.0f with no fire and no block breaking leaves only the visual and sound. It is
        // offset 0.4 on x and 1.35 on y from the hologram point.
        loc.getWorld().createExplosion(loc.getX()+0.4d, loc.getY()+1.35, loc.getZ(), 0.0f, false, false);
        Hologram hologram = HologramsAPI.createHologram(CratesPlugin.getPlugin(), loc);
        for (String line : crateReward.getHologram()) {
            // Expects "$icon:MATERIAL:data", so "$icon:STONE:1" gives STONE with durability 1. An
            // unknown material name throws from Material.valueOf, and a missing ":data" part
            // throws on split[1].
            if (line.startsWith("$icon:")) {
                String[] split = line.replace("$icon:", "").split(":");
                hologram.appendItemLine(new ItemStack(Material.valueOf(split[0]), 1, Short.parseShort(split[1])));
            } else if (line.startsWith("$icon-url:")) {
                hologram.appendItemLine(SkullURL.getSkull(line.replace("$icon-url:", "")));
            } else { hologram.appendTextLine(line.replace("&", "§")); }
        }
        // The reward is handed over at once, before the 30-tick delay below.
        getManager().giveTo(crateReward, player);
        explodeFirework(loc);

        // Runs 30 ticks later (1.5 s at 20 ticks per second) and undoes the opening in reverse
        // order.
        new BukkitRunnable() {
            @Override
            public void run() {
                hologram.delete();

                getNmsUtils().playChestAction(crateSpawned.getLoc(), false, crateSpawned.getCrate().getBType());
                crateSpawned.setPlayerOpening(null);
                crateSpawned.spawnHologram();
            }
        }.runTaskLater(CratesPlugin.getPlugin(), 30L);
    }

    private void explodeFirework(Location loc) {
        Firework firework = loc.getWorld().spawn(loc, Firework.class);
        FireworkMeta data = firework.getFireworkMeta();

        FireworkEffect.Builder builder = FireworkEffect.builder().withColor(Color.PURPLE).withColor(Color.GREEN).with(
                FireworkEffect.Type.BALL_LARGE).withFlicker();
        data.addEffects(builder.build());
        // Power 1 would carry the rocket upward, but it is detonated 2 ticks after spawning, so it
        // bursts close to the hologram point.
        data.setPower(1);
        firework.setFireworkMeta(data);

        new BukkitRunnable() {
            @Override
            public void run() {
                firework.detonate();
            }
        }.runTaskLater(CratesPlugin.getPlugin(), 2L);
    }
}

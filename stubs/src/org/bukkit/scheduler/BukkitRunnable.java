// Stand-in: see README. Sync and async tasks alike run on the stand-in's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public long due, period;
    public boolean cancelled;

    public void cancel() { cancelled = true; }

    public BukkitTask runTaskLater(Plugin plugin, long delay) { return schedule(delay, 0); }
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, long delay) { return schedule(delay, 0); }
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) { return schedule(delay, period); }
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) { return schedule(delay, period); }

    /**
     * No already-scheduled check is made here, while Bukkit throws IllegalStateException for a
     * runnable scheduled twice.
     */
    private BukkitTask schedule(long delay, long period) {
        this.period = period;
        ((CraftServer) Bukkit.getServer()).schedule(this, delay);
        return this::cancel;
    }
}

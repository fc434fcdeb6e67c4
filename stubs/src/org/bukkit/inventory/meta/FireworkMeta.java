// Stand-in: see README.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
    private List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    public void addEffects(FireworkEffect... effects) { this.effects.addAll(Arrays.asList(effects)); }
    /**
     * Accepts any power here; Bukkit rejects negative power or power above 127.
     */
    public void setPower(int power) { this.power = power; }

    @Override
    public FireworkMeta clone() {
        FireworkMeta meta = (FireworkMeta) super.clone();
        meta.effects = new ArrayList<>(effects);
        return meta;
    }

    @Override public String toString() { return effects + " power " + power; }
}

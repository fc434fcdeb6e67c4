// Stand-in: see README.
package org.bukkit.util;

public class EulerAngle {
    private final double y;

    /**
     * Drops x and z, unlike Bukkit.
     */
    public EulerAngle(double x, double y, double z) { this.y = y; }
    public double getY() { return y; }
}

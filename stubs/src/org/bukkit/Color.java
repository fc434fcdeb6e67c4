// Stand-in: see README.
package org.bukkit;

public final class Color {
    /**
     * Names only, no RGB values, unlike Bukkit.
     */
    public static final Color PURPLE = new Color("PURPLE"), GREEN = new Color("GREEN");
    private final String name;

    private Color(String name) { this.name = name; }
    @Override public String toString() { return name; }
}

// Stand-in: see README. The 1.8 names that the shipped config and the console use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GRASS, WOOD, GLASS, CHEST, ENDER_CHEST, BEACON, TRIPWIRE_HOOK, SKULL_ITEM, ARROW, PAPER,
    NAME_TAG, DIAMOND, EMERALD, GOLD_INGOT, IRON_INGOT, COAL, NETHER_STAR, GOLDEN_APPLE, EXP_BOTTLE, DIAMOND_SWORD
}

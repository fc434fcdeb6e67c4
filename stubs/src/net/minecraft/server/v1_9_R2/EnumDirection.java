// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_9_R2;

public enum EnumDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}

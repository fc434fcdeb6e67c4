// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public enum EnumDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static EnumDirection fromAngle(double angle) {
        return new EnumDirection[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(angle / 90.0 + 0.5) & 3];
    }
}

// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_11_R1;

public class EntityPlayer {
    public EnumDirection getDirection() { return null; }
}

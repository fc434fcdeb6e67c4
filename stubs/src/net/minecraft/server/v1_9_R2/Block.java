// Stand-in shape, compile-only: see README.
package net.minecraft.server.v1_9_R2;

public class Block {
}

// Stand-in: see README. The NMS block of one material.
package net.minecraft.server.v1_8_R3;

public class Block {
    private final String name;

    Block(String name) { this.name = name; }
    @Override public String toString() { return name; }
}

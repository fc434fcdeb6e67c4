// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles implements Packet {
    private final String text;

    /**
     * Drops offsets, speed and data, which NMS sends.
     */
    public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
            float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
        text = String.format("particle %s at %.2f %.2f %.2f x%d", particle, x, y, z, count);
    }

    @Override public String toString() { return text; }
}

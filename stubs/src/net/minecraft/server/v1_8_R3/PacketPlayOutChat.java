// Stand-in: see README. Type 2 is the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
    private final IChatBaseComponent component;
    private final byte type;

    public PacketPlayOutChat(IChatBaseComponent component, byte type) { this.component = component; this.type = type; }
    @Override public String toString() { return (type == 2 ? "action bar: " : "chat: ") + component; }
}

// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }
    /**
     * Prints only the text, unlike NMS.
     */
    @Override public String toString() { return text; }
}

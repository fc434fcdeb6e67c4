// Stand-in: see README. A packet is printed as the player sees it.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {
    private final CraftPlayer player;

    PlayerConnection(CraftPlayer player) { this.player = player; }
    public void sendPacket(Packet packet) { CraftServer.show("[" + player.getName() + "] " + packet); }
}

// Stand-in: see README.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer {
    public final PlayerConnection playerConnection;
    private final CraftPlayer player;

    /**
     * Built from the Bukkit player, unlike NMS.
     */
    public EntityPlayer(CraftPlayer player) { this.player = player; playerConnection = new PlayerConnection(player); }
    public EnumDirection getDirection() { return EnumDirection.fromAngle(player.getLocation().getYaw()); }
}

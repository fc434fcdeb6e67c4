// Stand-in: see README.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/**
 * Omits the held item that Bukkit's event carries and reports.
 */
public class PlayerInteractEvent extends Event implements Cancellable {
    private final Player player;
    private final Action action;
    private final Block block;
    private final BlockFace face;

    public PlayerInteractEvent(Player player, Action action, Block block, BlockFace face) {
        this.player = player; this.action = action; this.block = block; this.face = face;
    }

    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    public Block getClickedBlock() { return block; }
    public BlockFace getBlockFace() { return face; }
}

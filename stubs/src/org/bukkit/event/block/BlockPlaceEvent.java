// Stand-in: see README.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Keeps only block and player; Bukkit's event carries more.
 */
public class BlockPlaceEvent extends Event implements Cancellable {
    private final Block block;
    private final Player player;

    public BlockPlaceEvent(Block block, Player player) { this.block = block; this.player = player; }
    public Block getBlockPlaced() { return block; }
    public Player getPlayer() { return player; }
}

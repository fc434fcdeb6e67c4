/*
 * Contract for server-version-specific helpers: a chest lid animation, an enchantment glint on an
 * item, and a block direction taken from a player.
 */
package obronix.crates.utils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface NMSUtilsBase {

    void playChestAction(Location location, boolean open, Material material);

    ItemStack glow(ItemStack itemStack);

    void setDirection(Player player, Block block);
}

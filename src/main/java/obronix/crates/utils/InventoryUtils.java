package obronix.crates.utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryUtils {

    /**
     * True when at least one slot from getContents() is null, meaning empty; only zero versus
     * non-zero matters.
     */
    public static boolean verifyInv(Player player){
        int i = 0;
        for (ItemStack content : player.getInventory().getContents()) {
            if (content == null) {
                i+=1;
            }

        }

        boolean return1 = false;
        if (i > 0) {
            return1 = true;
        } else {
            return1 = false;
        }
        return return1;
    }
}

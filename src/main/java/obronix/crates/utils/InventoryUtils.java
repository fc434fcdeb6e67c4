package obronix.crates.utils;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryUtils {

    /**
     * True when at least one of the 36 storage slots, where addItem puts items, is null, meaning
     * empty; from 1.9 on getContents() also holds the armour and off-hand slots, which are left
     * out. Only zero versus non-zero matters.
     */
    public static boolean verifyInv(Player player){
        int i = 0;
        for (ItemStack content : Arrays.copyOf(player.getInventory().getContents(), 36)) {
            if (content == null) {
                i+=1;
            }

        }

        return i > 0;
    }
}

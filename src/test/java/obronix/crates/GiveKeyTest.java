/*
 * Drives the givekey command on a started host. Keys of one crate stack in a single slot whatever
 * the case of the player and crate names, and another crate's key goes to the next slot. Every
 * failure sends its own message and gives nothing.
 */
package obronix.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GiveKeyTest extends HostTest {

    @Test
    void givesKeysToAnOnlinePlayer() throws Exception {
        start(null);
        // Three comum keys and then one more make the 4 counted below; the lower-case player name
        // and the upper-case crate name still match.
        run("join Steve op", "givekey Steve comum 3", "givekey steve COMUM 1", "givekey Steve rara 1");

        ItemStack key = player("Steve").getInventory().getItem(0);
        assertEquals(4, key.getAmount());
        assertTrue(key.isSimilar(plugin.getCratesDao().get("comum").getKey()));
        assertEquals("§aChave Comum", key.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("§7Abre a Caixa Comum"), key.getItemMeta().getLore());
        assertEquals("{ench=[]}", String.valueOf(key.getItemMeta().nbt));
        // The rara key is a head built from the configured skull-url, which shows up in the item's
        // text form.
        assertTrue(player("Steve").getInventory().getItem(1).toString().contains(plugin.getCfg().getString("Crates.rara.key.skull-url")));
        assertTrue(server.log.contains(message("givekey").replace("{player}", "Steve")));
    }

    @Test
    void errorPathsGiveNothing() throws Exception {
        start(null);
        run("join Bob", "join Steve op");
        run("as Bob givekey Steve comum 1");
        assertEquals(message("no_permission"), lastMessage("Bob"));
        String[][] cases = {
            {"givekey Steve comum", "no_args.givekey"}, {"givekey Alex comum 1", "player_not_found"},
            {"givekey Steve nada 1", "crate_not_found"}, {"givekey Steve comum muitas", "invalid_number"}};
        for (String[] c : cases) {
            run(c[0]);
            assertTrue(server.log.contains(message(c[1])), c[1]);
        }
        assertTrue(Arrays.stream(player("Steve").getInventory().getContents()).allMatch(item -> item == null));

        // 2304 stone is 36 full stacks of 64, filling every slot, so the key has no room.
        run("give Steve stone 2304", "givekey Steve comum 1");
        assertEquals(message("full_inventory"), lastLog());
        // The key was not swapped in for any stone; every slot is still a full stack.
        assertTrue(Arrays.stream(player("Steve").getInventory().getContents()).allMatch(item -> item.getAmount() == 64));
    }
}

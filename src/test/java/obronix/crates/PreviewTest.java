/*
 * Checks the crate rewards preview. A left click on a placed crate opens a paged menu of reward
 * icons, and the arrows move between pages. Clicks take nothing out, and icons hidden from the
 * menu are left out.
 */
package obronix.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class PreviewTest extends HostTest {

    Inventory menu() {
        return player("Steve").openInventory;
    }

    @Test
    void leftClickOpensThePagedRewardsMenu() throws Exception {
        // With only slot 10 allowed, each page shows one reward, so the two rewards fill two
        // pages.
        startWithCrate("comum", config -> config.set("Inventory.allowed-slots", Collections.singletonList(10)));
        run("left Steve 0 65 -3");
        assertEquals("§8Recompensas", menu().getTitle());
        assertEquals(27, menu().getSize());
        assertEquals("§bDiamantes", menu().getItem(10).getItemMeta().getDisplayName());
        assertEquals(Material.ARROW, menu().getItem(26).getType());
        assertNull(menu().getItem(18));

        run("click Steve 26");
        assertEquals("§aDinheiro", menu().getItem(10).getItemMeta().getDisplayName());
        assertEquals(Material.ARROW, menu().getItem(18).getType());
        assertNull(menu().getItem(26));

        // Goes back to page 0 and then clicks the reward itself, which leaves the player's
        // inventory empty.
        run("click Steve 18", "click Steve 10");
        assertEquals("§bDiamantes", menu().getItem(10).getItemMeta().getDisplayName());
        assertTrue(Arrays.stream(player("Steve").getInventory().getContents()).allMatch(item -> item == null));
    }

    @Test
    void iconsNotVisibleInMenuAreLeftOut() throws Exception {
        startWithCrate("comum", config -> config.set("Rewards.dinheiro.icon.visible-icon-in-menu", false));
        // 0 64 0 holds no crate, so no menu opens.
        run("left Steve 0 64 0");
        assertNull(menu());

        run("left Steve 0 65 -3");
        // With one icon left there is a single page, so neither arrow appears.
        assertEquals(1, Arrays.stream(menu().getContents()).filter(item -> item != null).count());
        assertEquals("§bDiamantes", menu().getItem(10).getItemMeta().getDisplayName());
    }
}

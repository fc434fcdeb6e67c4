/*
 * Covers placing and removing crates. setcrate turns the block the player looks at into the
 * crate's block, with a hologram and a saved location, and a second setcrate swaps the crate in
 * place. Saved crates are rebuilt after a restart, and only a sneaking player with the permission
 * can break one. Keys can never be placed, and bad setcrate input changes nothing.
 */
package obronix.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.junit.jupiter.api.Test;

class SetCrateTest extends HostTest {

    /**
     * The LocationSerializer text for block 0 65 -3, with zero yaw and zero pitch.
     */
    static final String SAVED = "world;0.0;65.0;-3.0;0.0;0.0";

    Block crateBlock() {
        return server.getWorld("world").getBlockAt(0, 65, -3);
    }

    List<Hologram> holograms() {
        return HologramsAPI.getHolograms(plugin);
    }

    @Test
    void setcrateMakesTheTargetBlockACrateAndReplacesOne() throws Exception {
        startWithCrate("comum", null);
        assertEquals(message("crate_setted"), player("Steve").messages.get(0));
        assertEquals(Material.CHEST, crateBlock().getType());
        // The block data comes from the player's facing, which is set through setDirection.
        assertEquals(3, crateBlock().getData());
        assertEquals(1, holograms().size());
        // The hologram sits over the block's centre, 1.5 blocks up: 0, 65, -3 becomes 0.5, 66.5,
        // -2.5.
        assertEquals(new Location(server.getWorld("world"), 0.5, 66.5, -2.5), holograms().get(0).getLocation());
        assertEquals(Arrays.asList("Caixa Comum", "[CHEST:0 x1]", "Clique esquerdo para ver"), holograms().get(0).getLines());
        assertEquals(Collections.singletonList(SAVED), plugin.getCfg().getStringList("Crates.comum.locations"));

        // Replacing a crate swaps the block and the hologram text and moves the saved location
        // from comum's list to rara's.
        run("as Steve setcrate rara");
        assertTrue(player("Steve").messages.contains(message("crate_changed")));
        assertEquals(Material.ENDER_CHEST, crateBlock().getType());
        assertEquals(1, holograms().size());
        assertEquals("Caixa Rara", holograms().get(0).getLines().get(0));
        assertEquals(Collections.emptyList(), plugin.getCfg().getStringList("Crates.comum.locations"));
        assertEquals(Collections.singletonList(SAVED), plugin.getCfg().getStringList("Crates.rara.locations"));
    }

    @Test
    void savedCratesComeBackAfterARestart() throws Exception {
        startWithCrate("comum", null);
        // From 2.5 63 -0.5 at yaw 0, which faces south toward positive z, the player targets the
        // stone at 2 64 2 and sets a second crate there.
        run("as Steve setcrate rara", "setblock 2 64 2 stone", "tp Steve 2.5 63 -0.5 0 0", "as Steve setcrate comum");
        server.stop();

        // Starting again on the same folder with no edit loads the config that was saved before
        // the stop.
        start(null);
        assertEquals(Material.ENDER_CHEST, crateBlock().getType());
        assertEquals(Material.CHEST, server.getWorld("world").getBlockAt(2, 64, 2).getType());
        assertEquals(2, plugin.getCratesSpawnedDao().getCratesSpawned().size());
        assertEquals("rara", plugin.getCratesSpawnedDao().get(crateBlock().getLocation()).getCrate().getId());
        assertEquals(2, holograms().size());
    }

    @Test
    void onlyASneakingPlayerWithThePermissionBreaksACrate() throws Exception {
        startWithCrate("comum", null);
        // A player without the permission leaves the crate standing.
        run("join Bob", "break Bob 0 65 -3");
        assertEquals(Material.CHEST, crateBlock().getType());

        // The op player still fails while not sneaking and is told to sneak.
        run("break Steve 0 65 -3");
        assertEquals(Material.CHEST, crateBlock().getType());
        assertEquals(message("break_block_shift"), lastMessage("Steve"));

        run("sneak Steve on", "break Steve 0 65 -3");
        assertEquals(Material.AIR, crateBlock().getType());
        assertTrue(holograms().isEmpty());
        assertTrue(plugin.getCfg().getStringList("Crates.comum.locations").isEmpty());
        assertTrue(plugin.getCratesSpawnedDao().getCratesSpawned().isEmpty());
    }

    @Test
    void aKeyIsNeverPlacedAnotherBlockIs() throws Exception {
        start(null);
        // The key in slot 0 is not placed; selecting slot 1 puts the stone in hand, and the stone
        // is placed normally.
        run("join Steve op", "givekey Steve comum 1", "place Steve 5 64 5", "give Steve stone 1", "hold Steve 1", "place Steve 6 64 6");
        assertEquals(Material.AIR, server.getWorld("world").getBlockAt(5, 64, 5).getType());
        assertEquals(1, player("Steve").getInventory().getItem(0).getAmount());
        assertEquals(Material.STONE, server.getWorld("world").getBlockAt(6, 64, 6).getType());
    }

    @Test
    void setcrateErrorPaths() throws Exception {
        start(null);
        run("setcrate comum");
        assertEquals(message("no_console"), lastLog());
        run("join Bob", "as Bob setcrate comum");
        assertEquals(message("no_permission"), lastMessage("Bob"));
        run("join Steve op", "tp Steve 0.5 64 0.5 180 0");
        // Covers a missing crate name, an unknown crate, and no block in sight, since nothing was
        // set at 0 65 -3 this time.
        String[][] cases = {{"as Steve setcrate", "no_args.setcrate"}, {"as Steve setcrate nada", "crate_not_found"}, {"as Steve setcrate comum", "block_not_found"}};
        for (String[] c : cases) {
            run(c[0]);
            assertEquals(message(c[1]), lastMessage("Steve"), c[1]);
        }
        assertTrue(plugin.getCratesSpawnedDao().getCratesSpawned().isEmpty());
    }
}

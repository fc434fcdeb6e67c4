/*
 * Drives a crate opening end to end. A "rara" crate with one reward is placed, Steve gets two keys
 * and right-clicks the crate once on its NORTH face and once on its EAST face. Each opening must
 * spawn eight armor stands that circle in the plane of the clicked face. After the animation it
 * must leave an explosion, snowball particles and a chest block action, put the hologram back and
 * add one more diamond.
 */
package obronix.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import obronix.crates.models.CrateSpawned;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.junit.jupiter.api.Test;

class SpinTest extends HostTest {

    @Test
    void spinCirclesInThePlaneOfTheClickedFaceAndGivesTheReward() throws Exception {
        startWithCrate("rara", config -> config.set("Crates.rara.rewards", Collections.singletonList("diamantes")));
        CrateSpawned crate = plugin.getCratesSpawnedDao().get(server.getWorld("world").getBlockAt(0, 65, -3).getLocation());
        // Kept as a reference and read again after each tick, so it shows the stands as they move
        // and then vanish.
        List<CraftEntity> stands = server.getWorld("world").entities;
        // Two keys, one for each face clicked below.
        run("givekey Steve rara 2");
        int diamonds = 0;
        for (String face : new String[] {"NORTH", "EAST"}) {
            run("right Steve 0 65 -3 " + face);
            assertEquals(8, stands.size());
            String names = stands.toString();
            for (String name : new String[] {"Vermelho", "Laranja", "Amarelo", "Verde", "Azul", "Rosa"}) assertTrue(names.contains("'" + name + "'"), name);
            assertTrue(names.contains("'' (hidden)") && names.contains("tags [hexagoncrates]") && !names.contains("gravity"));
            assertEquals(63.8, stands.get(0).getLocation().getY(), 1e-9);

            boolean circled = false;
            for (int tick = 0; tick < 130; tick++) {
                run("tick");
                for (CraftEntity stand : stands) {
                    Location at = stand.getLocation();
                    // Clicking NORTH pins every stand to z -2.5, so the stands move in x and y;
                    // EAST pins x to 0.5, so they move in z and y.
                    assertEquals(face.equals("NORTH") ? -2.5 : 0.5, face.equals("NORTH") ? at.getZ() : at.getX(), 1e-9);
                    // Set once any stand is more than 1.6 from the center on the free axis, e.g. x
                    // 2.2 against 0.5 gives 1.7.
                    circled |= Math.abs((face.equals("NORTH") ? at.getX() : at.getZ()) - (face.equals("NORTH") ? 0.5 : -2.5)) > 1.6;
                }
            }
            assertTrue(circled);
            run("tick 100");
            // Snowball lines are dropped here; their own check below reads the raw log instead.
            List<String> log = server.log.stream().filter(line -> !line.contains("SNOWBALL")).collect(Collectors.toList());
            assertTrue(log.stream().anyMatch(line -> line.matches("\\[Steve] particle EXPLOSION_HUGE at 0.50 65.50 -2.50 x1")));
            assertTrue(server.log.stream().anyMatch(line -> line.startsWith("[Steve] particle SNOWBALL")));
            assertTrue(log.contains("block action at 0 65 -3: ENDER_CHEST 1 0"));
            assertTrue(stands.isEmpty());
            assertFalse(crate.hasOpening());
            assertTrue(HologramsAPI.getHolograms(plugin).toString().contains("Caixa Rara"));
            // Slot 1 holds 1 diamond after NORTH and 2 after EAST.
            assertEquals(++diamonds, player("Steve").getInventory().getItem(1).getAmount());
        }
    }
}

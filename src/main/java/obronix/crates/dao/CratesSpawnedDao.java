/*
 * Places every configured crate into the world at construction. For each location of each crate it
 * sets the block to the crate's block type, spawns a hologram and records a CrateSpawned under
 * that location. The listeners later look crates up by the location of the clicked or broken
 * block, so only a Location equal to a stored key finds a crate.
 */
package obronix.crates.dao;

import obronix.crates.models.Crate;
import obronix.crates.models.CrateSpawned;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.block.Block;

public class CratesSpawnedDao {

    private HashMap<Location, CrateSpawned> cratesSpawned;

    public CratesSpawnedDao(CratesDao cratesDao) {this.cratesSpawned = new HashMap<>();load(cratesDao);}

    private void load(CratesDao cratesDao) {
        for (Crate crate : cratesDao.getCrates().values()) {
            for (Location loc : crate.getLocations()) {
                Block b = loc.getBlock();
                b.setType(crate.getBType());

                CrateSpawned crateSpawned = new CrateSpawned(crate, loc);
                crateSpawned.spawnHologram();

                add(loc, crateSpawned);
            }
        }
    }

    public CrateSpawned get(Location l) {return this.cratesSpawned.get(l);}

    public void add(Location l, CrateSpawned cs){this.cratesSpawned.put(l, cs);}

    public void remove(Location loc){this.cratesSpawned.remove(loc);}

    public boolean contains(Location l) {return this.cratesSpawned.containsKey(l);}

    public HashMap<Location, CrateSpawned> getCratesSpawned() {return this.cratesSpawned;}
}

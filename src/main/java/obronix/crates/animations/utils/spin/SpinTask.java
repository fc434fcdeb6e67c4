/*
 * Plays the spin effect for opening a crate and then hands out the reward. start moves eight armor
 * stands, which setArmorStands must supply first, round a circle about initLoc and records each
 * stand's angle in the shared map. A watcher polls that map, and once all eight have finished,
 * twoStage removes them and sinks and turns a single head. It then shows a hologram of the reward
 * with particle bursts, gives the reward and later resets the crate.
 */
package obronix.crates.animations.utils.spin;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import obronix.crates.CratesPlugin;
import obronix.crates.manager.CratesManager;
import obronix.crates.models.CrateReward;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.SkullURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

public class SpinTask {

	private CrateSpawned crateSpawned;
	private Location initLoc;

	private String playerName;
	/**
	 * Maps each spinning stand to the angle in degrees it has reached. The movers write it and the
	 * watcher reads it, so it must hold the stands before start runs.
	 */
	private HashMap<ArmorStand, Double> armorStands;
	private CratesManager manager;
	private EC_Config config;
	private Player player;

	public SpinTask(EC_Config config, String playerName, CrateSpawned crateSpawned, Location initLoc) {
		this.config = config;
		this.manager = CratesPlugin.getPlugin().getManager();
		this.armorStands = new HashMap<>();
		this.playerName = playerName;
		this.crateSpawned = crateSpawned;
		this.initLoc = initLoc;
		
		player = Bukkit.getPlayer(playerName);
	}

	public void start() {
		// The facing is read once into a local, so the first stand to finish can remove the entry
		// without changing the plane the later stands use.
		BlockFace blockFace = manager.getDirections().get(playerName.toLowerCase());
		
		// With steps of 8, a north or south stand moves at 0 through 448, which is 57 moves, and
		// ends with 456 stored. Other facings stop after 360, storing 368.
		final double grausMax = blockFace == BlockFace.NORTH || blockFace == BlockFace.SOUTH ? 450 : 366;
		
		ArrayList<ArmorStand> armorStandsList = new ArrayList<ArmorStand>(armorStands.keySet());
		
		new BukkitRunnable() {
			int i = 0;

			double r = 1.7;
			
			@Override
			public void run() {
				// cancel only stops future runs, so this run still launches index 7. Stands 0 to 7
				// start 8 ticks apart, and the list needs at least eight entries.
				if(i == 7) 
					cancel();

				ArmorStand armorStand = armorStandsList.get(i);
				
				new BukkitRunnable() {
					double graus = 0;
					
					@Override
					public void run(){
						if(graus < grausMax){
							double x = Math.cos(Math.toRadians(graus));
							double z = Math.sin(Math.toRadians(graus));
							
							Location locToTp = initLoc.clone();
							
							// Facing north or south moves the stand in the X-Y plane, and facing
							// east or west moves it in the Y-Z plane. Any other facing leaves the
							// stand in place while its angle still advances.
							if(blockFace == BlockFace.NORTH || blockFace == BlockFace.SOUTH){
								armorStand.teleport(locToTp.add(x * r, z * r, 0));
							}else if (blockFace == BlockFace.EAST || blockFace == BlockFace.WEST) {
								armorStand.teleport(locToTp.add(0, x * r, z * r));
							}
							
							graus += 8;
							
							armorStands.put(armorStand, graus);
							
						} else{
							manager.getDirections().remove(playerName.toLowerCase());
							
							cancel();
						}
					}
				}.runTaskTimer(CratesPlugin.getPlugin(), 0, 1);
				
				i++;
			}
		}.runTaskTimerAsynchronously(CratesPlugin.getPlugin(), 0, 8);
		
		new BukkitRunnable() {
			
			ArrayList<ArmorStand> temporaryList = new ArrayList<>();
			
			@Override
			public void run() {
				
				// The count is checked before this tick's scan, so twoStage runs one poll after
				// the eighth finished stand is collected. The list holds each stand once.
				if(temporaryList.size() >= 8){
					twoStage();
					cancel();
				}
				
				for(Map.Entry<ArmorStand, Double> map : armorStands.entrySet()){
					ArmorStand armorStand = map.getKey();
					double graus = map.getValue();
					
					if(graus >= grausMax){
						if(!temporaryList.contains(armorStand))
							temporaryList.add(armorStand);
					}
				}
				
			}
			
		}.runTaskTimer(CratesPlugin.getPlugin(), 0, 8);
		
	}

	private void explosion(Location location) {
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.EXPLOSION_HUGE, true,
				(float) location.getX(), (float) location.getY(), (float) location.getZ(), 0, 0, 0, 0, 1);

		sendPacket(packet);
	}
	
	private void twoStage() {
		Location loc = null;
		
		// The burst and the final head appear where the first stand in HashMap iteration order
		// stood, which need not be the order the stands spun in.
		for(ArmorStand armorStand : armorStands.keySet()) {
			if(loc == null)
				loc = armorStand.getLocation();
				
			armorStand.remove();
		}
		
		// With an empty map, nothing is raffled or given.
		if(loc == null)
			return;
		
		explosion(loc);
		
		ArmorStand armorStand = loc.getWorld().spawn(loc, ArmorStand.class);
		armorStand.setGravity(false);
		armorStand.setBasePlate(false);
		
		armorStand.setHelmet(SkullURL.getSkull(config.getString("Animacoes.SPIN.heads.finalHead.skull-url")));
		armorStand.setCustomNameVisible(!config.getString("Animacoes.SPIN.heads.finalHead.name").isEmpty());
		armorStand.setCustomName(config.getString("Animacoes.SPIN.heads.finalHead.name").replace("&", "§"));
		armorStand.setVisible(false);
		
		armorStand.setMetadata("hexagoncrates", new FixedMetadataValue(CratesPlugin.getPlugin() , new Object()));
		
		new BukkitRunnable() {
			
			Location loc = armorStand.getLocation().clone();
			
			double yToAdd = 0.05;
			double y = 0.1;
			
			@Override
			public void run() {
				
				// y starts at 0.1 and grows by 0.1 per tick, so the reward comes after about
				// nineteen ticks. By then the head has sunk about 1.9 blocks, turning 0.05 radians
				// a tick.
				if(y >= 2) {
					
					CrateReward crateReward = manager.raffle(crateSpawned.getCrate());
					
					Location loc = crateSpawned.getLoc().clone().add(0.5, crateReward.getHoloDistance(), 0.5);
					
					explosion(loc);
					createExplosion(loc.clone().add(0, 1, 0));
					
					armorStand.remove();

					Hologram hologram = HologramsAPI.createHologram(CratesPlugin.getPlugin(), loc);
					for(String line : crateReward.getHologram()) {
						// A line of the form $icon:MATERIAL:data becomes an item with that damage
						// value. A line starting $icon-url: becomes a skull, and any other line
						// becomes coloured text.
						if(line.startsWith("$icon:")) {
							String[] split = line.replace("$icon:", "").split(":");
							hologram.appendItemLine(new ItemStack(Material.valueOf(split[0]), 1, Short.parseShort(split[1])));
							continue;
						}

						if(line.startsWith("$icon-url:")){
							hologram.appendItemLine(SkullURL.getSkull(line.replace("$icon-url:", "")));
							continue;
						}

						hologram.appendTextLine(line.replace("&", "§"));
					}
					
					manager.giveTo(crateReward, player);

					// At 45 ticks the crate block's chest action runs with false. At 52 ticks the
					// opener is cleared and the reward hologram is swapped for the crate's own.
					new BukkitRunnable() {
						@Override
						public void run() {
							CratesPlugin.getPlugin().getNMSUtils().playChestAction(crateSpawned.getLoc(), false, crateSpawned.getCrate().getBType());
						}
					}.runTaskLaterAsynchronously(CratesPlugin.getPlugin(), 45);
					
					new BukkitRunnable() {
						@Override
						public void run() {
							crateSpawned.setPlayerOpening(null);
							
							hologram.delete();
							crateSpawned.spawnHologram();
						}
					}.runTaskLater(CratesPlugin.getPlugin(), 52);
					
					cancel();
				}
				
				if(yToAdd >= 1) {
					yToAdd += 0.1;
				}
				
				armorStand.setHeadPose(new EulerAngle(0, armorStand.getHeadPose().getY() + yToAdd, 0));
				
				armorStand.teleport(loc.subtract(0.0, 0.1, 0.0));
				
				y += 0.1;
			}
			
		}.runTaskTimer(CratesPlugin.getPlugin(), 0, 1);
	}

	public void setArmorStands(HashMap<ArmorStand, Double> armorStands) {
		this.armorStands = armorStands;
	}
	
	/**
	 * Draws a sphere of radius 1.5, one ring per tick, with phi stepping π/10 from the top down
	 * and points π/40 apart. It stops once phi passes π, after about ten rings.
	 */
	private void createExplosion(Location loc) {
		new BukkitRunnable() {
			
			double phi = 0;
			double radius = 1.5;
			
			@Override
			public void run() {
				
				phi += Math.PI/10;
				for(double theta = 0; theta <= 2 * Math.PI; theta += Math.PI/40) {
					double x = radius * Math.cos(theta) * Math.sin(phi);
					double y = radius * Math.cos(phi);
					double z = radius * Math.sin(theta) * Math.sin(phi);
					Location location = loc.clone().add(x, y, z);
					
					PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.SNOWBALL, true,
							(float) location.getX(), (float) location.getY(), (float) location.getZ(), 0, 0, 0, 0, 1);

					sendPacket(packet);
				}
				if(phi > Math.PI)
					cancel();
			}
		}.runTaskTimer(CratesPlugin.getPlugin(), 0L, 1L);
	}
	
	/**
	 * Writes the packet to every online player's NMS connection, so everyone sees the particles,
	 * not only the opener.
	 */
	private void sendPacket(PacketPlayOutWorldParticles packet) {
		for (Player online : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
		}
	}

}

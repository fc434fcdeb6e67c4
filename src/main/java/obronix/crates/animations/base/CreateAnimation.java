/*
 * Bundles what an animation needs to run: its kind, the NMS helper, the config and the crates
 * manager. The constructor sets all four, and each can be read or replaced afterwards. open takes
 * the player and the spawned crate being opened, and its body here is empty.
 */
package obronix.crates.animations.base;

import obronix.crates.animations.type.AnimationType;
import obronix.crates.manager.CratesManager;
import obronix.crates.models.CrateSpawned;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.NMSUtilsBase;

import org.bukkit.entity.Player;

public class CreateAnimation {

	private AnimationType animationType;

	private NMSUtilsBase nmsUtils;
	private EC_Config config;
	private CratesManager manager;
	
	public void open(Player p, CrateSpawned crateSpawned) {
		
	}

	public AnimationType getAnimationType() {
		return animationType;
	}

	public NMSUtilsBase getNmsUtils() {
		return nmsUtils;
	}

	public EC_Config getConfig() {
		return config;
	}

	public CratesManager getManager() {
		return manager;
	}

	public void setAnimationType(AnimationType animationType) {
		this.animationType = animationType;
	}

	public void setNmsUtils(NMSUtilsBase nmsUtils) {
		this.nmsUtils = nmsUtils;
	}

	public void setConfig(EC_Config config) {
		this.config = config;
	}

	public void setManager(CratesManager manager) {
		this.manager = manager;
	}

	/**
	 * Stores the four values exactly as given, with no null checks, so a getter returns null if
	 * null was passed in.
	 */
	public CreateAnimation(AnimationType animationType, NMSUtilsBase nmsUtils, EC_Config config, CratesManager manager) {
		this.animationType = animationType;
		this.nmsUtils = nmsUtils;
		this.config = config;
		this.manager = manager;
	}
	
}

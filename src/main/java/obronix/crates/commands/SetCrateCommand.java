/*
 * Handles /setcrate for players. It takes the block the player is looking at, turns it into the
 * named crate's block type and registers a crate there through the manager. Any crate already at
 * that spot is replaced.
 */
package obronix.crates.commands;

import obronix.crates.CratesPlugin;
import obronix.crates.dao.CratesSpawnedDao;
import obronix.crates.models.Crate;
import obronix.crates.utils.language.configuration.MessageUtil;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetCrateCommand implements CommandExecutor{

	private CratesSpawnedDao cratesSpawnedDao;
	private MessageUtil messageUtil;
	
	public SetCrateCommand(CratesSpawnedDao cratesSpawnedDao, MessageUtil messageUtil) {
		this.cratesSpawnedDao = cratesSpawnedDao;
		this.messageUtil = messageUtil;
		
		CratesPlugin.getPlugin().getCommand("setcrate").setExecutor(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)){
			sender.sendMessage(messageUtil.getMessage("no_console"));
			return true;
		}

		Player player = (Player) sender;
		// The permission node is read from the plugin config each time the command runs.
		if(!sender.hasPermission(CratesPlugin.getPlugin().getCfg().getString("CMD Permission.setcrate"))){
			player.sendMessage(messageUtil.getMessage("no_permission"));
			return true;
		}
		
		// args[0] is the crate name, and anything after it is ignored.
		if(args.length == 0){
			player.sendMessage(messageUtil.getMessage("no_args.setcrate"));
			return true;
		}
		
		Crate crate = CratesPlugin.getPlugin().getCratesDao().get(args[0]);
		if(crate == null){
			player.sendMessage(messageUtil.getMessage("crate_not_found"));
			return true;
		}
		
		int range = 12;
		// A null transparency set lets only air be seen through, so the first non-air block within
		// 12 blocks is taken. If none is in range the block returned is air, which the AIR check
		// below rejects.
		Block block = player.getTargetBlock((Set<Material>) null, range);
		if(block == null){
			player.sendMessage(messageUtil.getMessage("block_no_supported").replace("{range}", String.valueOf(range)));
			return true;
		}
		
		if(block.getType() == Material.AIR){
			player.sendMessage(messageUtil.getMessage("block_not_found"));
			return true;
		}
		
		Location loc = block.getLocation();
		// An existing crate here loses its hologram and is unset first, its saved location too, so
		// one location never holds two crates.
		if(cratesSpawnedDao.contains(loc)){
			cratesSpawnedDao.get(loc).deleteHologram();
			CratesPlugin.getPlugin().getManager().unset(cratesSpawnedDao.get(loc));
			player.sendMessage(messageUtil.getMessage("crate_changed"));
		}
		
		// The block is changed before set is called, so the manager receives a block that already
		// has the crate's type.
		block.setType(crate.getBType());
		CratesPlugin.getPlugin().getManager().set(player, crate, loc, block);
		player.sendMessage(messageUtil.getMessage("crate_setted"));
		
		return true;
	}
	
}

/*
 * Handles /givekey. After checks on permission, arguments, the online player and the crate, it
 * parses an amount and adds that many of the crate's key to the target's inventory. Each failure
 * sends a configured message.
 */
package obronix.crates.commands;

import obronix.crates.CratesPlugin;
import obronix.crates.models.Crate;
import obronix.crates.utils.EC_Config;
import obronix.crates.utils.InventoryUtils;
import obronix.crates.utils.language.configuration.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveKeyCommand implements CommandExecutor{

	private EC_Config config;
	private MessageUtil messageUtil;
	
	public GiveKeyCommand(EC_Config config, MessageUtil messageUtil) {
		this.config = config;
		this.messageUtil = messageUtil;
		
		// Building this object is what wires the command, and getCommand needs givekey declared
		// for the plugin.
		CratesPlugin.getPlugin().getCommand("givekey").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!sender.hasPermission(config.getString("CMD Permission.givekey"))){
			sender.sendMessage(messageUtil.getMessage("no_permission"));
			return true;
		}
		
		// Expects player, crate name and amount in that order, and ignores any extra arguments.
		if(args.length < 3){
			sender.sendMessage(messageUtil.getMessage("no_args.givekey"));
			return true;
		}
		
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null){
			sender.sendMessage(messageUtil.getMessage("player_not_found"));
			return true;
		}
		
		Crate crate = CratesPlugin.getPlugin().getCratesDao().get(args[1]);
		if(crate == null){
			sender.sendMessage(messageUtil.getMessage("crate_not_found"));
			return true;
		}
		
		try{
			int amount = Integer.parseInt(args[2]);
		
			// The inventory check comes after parsing, so a bad number is reported even when the
			// target's inventory is full.
			if(!InventoryUtils.verifyInv(target)){
				sender.sendMessage(messageUtil.getMessage("full_inventory"));
				return true;
			}
			
			// The amount is set on the ItemStack returned by the crate before that stack is added.
			ItemStack key = crate.getKey();
			key.setAmount(amount);
			
			target.getInventory().addItem(key);
			
			sender.sendMessage(messageUtil.getMessage("givekey").replace("{player}", target.getName()));
			return true;
		} catch (NumberFormatException e){
			sender.sendMessage(messageUtil.getMessage("invalid_number"));
		}
		// Returning false makes Bukkit print the command's usage after a bad number. The other exits
		// return true.
		return false;
	}
	
}

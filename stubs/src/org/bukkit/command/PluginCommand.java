// Stand-in: see README. As on Bukkit, an executor that returns false sends the usage line.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) { super(name, usage); }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args) && getUsage() != null) sender.sendMessage(getUsage());
        return true;
    }
}

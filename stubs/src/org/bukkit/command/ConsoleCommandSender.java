// Stand-in: see README.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}

// Stand-in: see README.
package org.bukkit.command;

public class Command {
    private final String usage;

    /**
     * The name is dropped here, unlike Bukkit, which keeps it for getName.
     */
    protected Command(String name, String usage) { this.usage = usage; }
    public String getUsage() { return usage; }
}

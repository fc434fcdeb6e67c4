// Stand-in: see README.
package org.bukkit;

public interface Server {
}

// Stand-in: see README.
package org.bukkit.metadata;

public interface MetadataValue {
}

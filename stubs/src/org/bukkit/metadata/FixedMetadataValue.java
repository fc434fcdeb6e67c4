// Stand-in: see README.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    /**
     * Stores nothing, unlike Bukkit's.
     */
    public FixedMetadataValue(Plugin owningPlugin, Object value) {
    }
}

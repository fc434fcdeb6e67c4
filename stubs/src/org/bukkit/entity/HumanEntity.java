// Stand-in: see README.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}

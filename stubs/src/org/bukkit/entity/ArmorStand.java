// Stand-in: see README.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public interface ArmorStand extends Entity {
    void setGravity(boolean gravity);
    void setBasePlate(boolean basePlate);
    void setHelmet(ItemStack item);
    void setCustomName(String name);
    void setCustomNameVisible(boolean flag);
    void setVisible(boolean visible);
    EulerAngle getHeadPose();
    void setHeadPose(EulerAngle pose);
}

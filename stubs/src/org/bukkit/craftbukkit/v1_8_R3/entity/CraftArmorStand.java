// Stand-in: see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CraftArmorStand extends CraftEntity implements ArmorStand {
    private boolean gravity = true, basePlate = true, visible = true, nameVisible;
    private String name = "";
    private ItemStack helmet;
    private EulerAngle headPose = new EulerAngle(0, 0, 0);

    public CraftArmorStand(Location location) { super(location); }

    @Override public void setGravity(boolean gravity) { this.gravity = gravity; }
    @Override public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
    /**
     * The stub keeps the given stack itself, while CraftBukkit stores a copy, so later changes to
     * that stack still show here.
     */
    @Override public void setHelmet(ItemStack item) { helmet = item; }
    @Override public void setCustomName(String name) { this.name = name; }
    @Override public void setCustomNameVisible(boolean flag) { nameVisible = flag; }
    @Override public void setVisible(boolean visible) { this.visible = visible; }
    @Override public EulerAngle getHeadPose() { return headPose; }
    @Override public void setHeadPose(EulerAngle pose) { headPose = pose; }

    @Override
    public String toString() {
        return super.toString() + " '" + name.replaceAll("§.", "") + "'" + (nameVisible ? "" : " (hidden)")
                + (gravity ? " gravity" : "") + (basePlate ? " plate" : "") + (visible ? " visible" : "")
                + String.format(" head-yaw %.2f", headPose.getY()) + " helmet " + helmet;
    }
}

// Stand-in for Minecraft 1.7.10's AxisAlignedBB: a box to search entities in.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX; this.minY = minY; this.minZ = minZ;
        this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** True when this box meets the entity's box: its width around its feet, its height above them. */
    public boolean meets(Entity entity) {
        double half = entity.field_70130_N / 2.0D;
        return entity.field_70165_t + half >= minX && entity.field_70165_t - half <= maxX && entity.field_70163_u + entity.field_70131_O >= minY
                && entity.field_70163_u <= maxY && entity.field_70161_v + half >= minZ && entity.field_70161_v - half <= maxZ;
    }
}

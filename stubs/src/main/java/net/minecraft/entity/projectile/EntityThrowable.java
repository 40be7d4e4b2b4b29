// Stand-in for Minecraft 1.7.10's EntityThrowable: flies along its heading under gravity and hits living entities.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase thrower;

    /**
     * Unlike Minecraft's, which launches the throw at speed 1.5 along the thrower's look, this
     * stub leaves motion at zero until func_70186_c is called.
     */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        func_70105_a(0.25F, 0.25F);
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        field_70163_u -= 0.1D;
    }

    @Override
    protected void func_70088_a() {
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        double x = field_70165_t, y = field_70163_u, z = field_70161_v;
        List<?> hits = field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(Math.min(x, x + field_70159_w) - 0.5D, Math.min(y, y + field_70181_x) - 0.5D,
                Math.min(z, z + field_70179_y) - 0.5D, Math.max(x, x + field_70159_w) + 0.5D, Math.max(y, y + field_70181_x) + 0.5D, Math.max(z, z + field_70179_y) + 0.5D));
        for (Object hit : hits) {
            if (hit != thrower && ((Entity) hit).func_70067_L()) {
                onImpact((EntityLivingBase) hit);
                func_70106_y();
                return;
            }
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Minecraft also applies 0.99 air drag to the motion each tick; this stub does not.
        field_70181_x -= 0.03D;
        if (field_70122_E || field_70173_aa > 200)
            func_70106_y();
    }

    protected abstract void onImpact(EntityLivingBase hit);
}

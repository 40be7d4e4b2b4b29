/*
 * Moves a small entity along its velocity each tick with light gravity. On the server it damages
 * the nearest eligible living entity near its path. The three-argument constructor fixes the
 * shooter, the damage and a start 0.1 below the shooter's eyes; setArrowHeading then sets motion
 * and the yaw and pitch fields. A tick ends the entity on a hit, inside a non-air block, or past
 * 200 ticks.
 */
package de.cytalor.FamiliarsAPI.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The familiars' arrow: hits the first living entity in its way that is neither its shooter nor a player.
 */
public class FamiliarProjectile extends Entity
{
    private EntityLivingBase shooter;
    private int damage;
    
    /**
     * Leaves shooter null and damage 0.
     */
    public FamiliarProjectile(World world)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }
    
    public FamiliarProjectile(World world, EntityLivingBase shooter, int damage)
    {
        this(world);
        this.shooter = shooter;
        this.damage = damage;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
    }
    
    public void setArrowHeading(double x, double y, double z, float velocity, float inaccuracy)
    {
        // The vector must be non-zero, since it is divided by its length.
        double len = MathHelper.func_76133_a(x * x + y * y + z * z);
        // Noise is 0.0075 × inaccuracy Gaussian per axis; with inaccuracy 0, (3, 0, 4) at velocity
        // 1.6 gives motion (0.96, 0, 1.28).
        field_70159_w = (x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        double horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        // Angles are in degrees; for that example yaw is atan2(0.96, 1.28), about 36.9, and pitch
        // is 0.
        field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
        field_70125_A = (float)(Math.atan2(field_70181_x, horizontal) * 180.0D / Math.PI);
    }
    
    @Override
    protected void func_70088_a() {}
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
        if (!field_70170_p.field_72995_K)
        {
            // The box spans this tick's whole step plus 0.3 each way, so entities passed mid-step
            // are found too.
            AxisAlignedBB box = AxisAlignedBB.func_72330_a(Math.min(field_70165_t, x) - 0.3D, Math.min(field_70163_u, y) - 0.3D, Math.min(field_70161_v, z) - 0.3D,
                    Math.max(field_70165_t, x) + 0.3D, Math.max(field_70163_u, y) + 0.3D, Math.max(field_70161_v, z) + 0.3D);
            EntityLivingBase target = null;
            for (Object obj : field_70170_p.func_72872_a(EntityLivingBase.class, box))
            {
                EntityLivingBase entity = (EntityLivingBase)obj;
                // Skips the shooter, players and dead entities; of the rest, the one with the
                // smallest squared distance to the projectile wins.
                if (entity != shooter && !(entity instanceof EntityPlayer) && entity.func_70089_S() && (target == null || func_70068_e(entity) < func_70068_e(target)))
                    target = entity;
            }
            if (target != null)
            {
                target.func_70097_a(DamageSource.func_76358_a(shooter), damage);
                func_70106_y();
                // Returning skips the move, so the projectile ends where it hit.
                return;
            }
        }
        func_70107_b(x, y, z);
        // Gravity is applied after moving, so it bends the next step.
        field_70181_x -= 0.05D;
        if (field_70173_aa > 200 || field_70170_p.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)) != Blocks.field_150350_a)
            func_70106_y();
    }
}

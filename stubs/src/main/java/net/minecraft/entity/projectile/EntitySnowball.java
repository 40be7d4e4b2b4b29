// Stand-in for Minecraft 1.7.10's EntitySnowball: a thrown snowball; like Minecraft's it hurts ordinary mobs by 0.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
    public EntitySnowball(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }

    @Override
    protected void onImpact(EntityLivingBase hit) {
        hit.func_70097_a(DamageSource.thrown(this), 0.0F);
    }
}

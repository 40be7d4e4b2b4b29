// Stand-in for Minecraft 1.7.10's EntityGhast: a hostile flying mob, not an EntityMob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving {
    public EntityGhast(World world) {
        super(world);
        func_70105_a(4.0F, 4.0F);
    }

    @Override
    public float func_110138_aP() {
        return 10.0F;
    }
}

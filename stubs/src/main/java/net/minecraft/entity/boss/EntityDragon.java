// Stand-in for Minecraft 1.7.10's EntityDragon: the ender dragon, a hostile mob that is not an EntityMob.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving {
    public EntityDragon(World world) {
        super(world);
        func_70105_a(16.0F, 8.0F);
    }

    @Override
    public float func_110138_aP() {
        return 200.0F;
    }
}

// Stand-in for Minecraft 1.7.10's EntityPig: a passive mob to spawn.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving implements IAnimals {
    public EntityPig(World world) {
        super(world);
        func_70105_a(0.9F, 0.9F);
    }

    @Override
    public float func_110138_aP() {
        return 10.0F;
    }
}

// Stand-in for Minecraft 1.7.10's EntityMob: base of hostile mobs.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving {
    public EntityMob(World world) {
        super(world);
    }
}

// Stand-in for Minecraft 1.7.10's EntityZombie: a hostile mob to spawn.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) {
        super(world);
    }
}

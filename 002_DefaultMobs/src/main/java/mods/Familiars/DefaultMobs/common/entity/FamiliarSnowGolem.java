/*
 * Snow golem familiar that throws snowballs at hostile mobs, dragons and ghasts. Only the side
 * where field_70170_p.field_72995_K is false spawns them. Each snowball is built with the player
 * as thrower, moved to the familiar's position, and aimed with lift for distance.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FamiliarSnowGolem extends Familiar
{
  public FamiliarSnowGolem(World world)
  {
    super(world);
    this.posYOffset = 0.1F;
  }

  public FamiliarSnowGolem()
  {
    this(null);
  }

  public void attackEntity(Entity entity, float distance)
  {
    // A snowball needs the player as its thrower, so without one nothing is thrown.
    if ((this.player == null) || (this.field_70170_p.field_72995_K)) {
      return;
    }
    EntitySnowball snowball = new EntitySnowball(this.field_70170_p, this.player);

    double dx = entity.field_70165_t - this.field_70165_t;
    // The aim sits 1.1 below the target's eye height.
    double dy = entity.field_70163_u + entity.func_70047_e() - 1.1F - snowball.field_70163_u;
    double dz = entity.field_70161_v - this.field_70161_v;
    // Adds 0.2 height per block of horizontal distance; a target 10 blocks away gets +2.
    float heightBoost = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;

    // Moves the snowball from the player's position to the familiar's before it is aimed.
    snowball.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    // Speed 1.6 with inaccuracy 12, so throws scatter.
    snowball.func_70186_c(dx, dy + heightBoost, dz, 1.6F, 12.0F);
    // Sound pitch is 1 divided by a random 0.8–1.2, which gives about 0.83–1.25.
    this.field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (func_70681_au().nextFloat() * 0.4F + 0.8F));
    this.field_70170_p.func_72838_d(snowball);
  }

  public boolean canSetAsTarget(Entity entity)
  {
    if (((entity instanceof EntityMob)) || ((entity instanceof EntityDragon)) || ((entity instanceof EntityGhast)))
    {
      return true;
    }return false;
  }
}

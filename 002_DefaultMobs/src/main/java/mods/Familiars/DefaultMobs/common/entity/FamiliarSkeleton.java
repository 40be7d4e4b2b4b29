/*
 * Skeleton familiar that shoots at hostile mobs, dragons and ghasts. attackEntity spawns a
 * FamiliarProjectile aimed at the target's eyes and turns the familiar toward it. func_70694_bm
 * gives it a bow to hold.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FamiliarSkeleton extends Familiar
{
  /**
   * One shared instance is returned by func_70694_bm for every skeleton, so callers must not change it.
   */
  public static final ItemStack defaultHeldItem = new ItemStack(Items.field_151031_f, 1);

  public FamiliarSkeleton(World world)
  {
    super(world);
    this.posYOffset = 0.2F;
  }

  public FamiliarSkeleton()
  {
    this(null);
  }

  public void attackEntity(Entity entity, float distance)
  {
    // Spawns nothing while field_70170_p.field_72995_K is true.
    if (this.field_70170_p.field_72995_K) {
      return;
    }
    // The horizontal aim is the familiar-to-target offset.
    double dx = entity.field_70165_t - this.field_70165_t;
    double dz = entity.field_70161_v - this.field_70161_v;
    FamiliarProjectile projectile = new FamiliarProjectile(this.field_70170_p, this, 2);
    // Computed after the projectile exists, because it uses the projectile's starting height. A
    // target eye 3 above that start gives dy 3.
    double dy = entity.field_70163_u + entity.func_70047_e() - projectile.field_70163_u;
    this.field_70170_p.func_72956_a(this, "random.bow", 2.0F, 0.2F);
    this.field_70170_p.func_72838_d(projectile);
    // Speed 1.5 with inaccuracy 0, so the shot is exact. The heading is set after the projectile
    // joins the world.
    projectile.setArrowHeading(dx, dy, dz, 1.5F, 0.0F);
    // Converts the direction to yaw in degrees. A target straight along +z gives atan2(1, 0) =
    // 90°, so yaw 0.
    this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592741012573D) - 90.0F;
  }

  public ItemStack func_70694_bm()
  {
    return defaultHeldItem;
  }

  public boolean canSetAsTarget(Entity entity)
  {
    // Players, animals and other familiars fall outside these three types and are never targets.
    if (((entity instanceof EntityMob)) || ((entity instanceof EntityDragon)) || ((entity instanceof EntityGhast)))
    {
      return true;
    }return false;
  }
}

/*
 * Iron golem familiar that hits hostile mobs, dragons and ghasts, and throws them upward when the
 * hit lands. The damage is 2 plus nextInt(3), which gives 2, 3 or 4.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class FamiliarIronGolem extends Familiar
{
  /**
   * Set to 10 on each attack, then lowered by one per func_70636_d call until it reaches 0.
   */
  public int arms = 0;

  public FamiliarIronGolem(World world) {
    super(world);
    this.posYOffset = 0.2F;
  }

  public FamiliarIronGolem()
  {
    this(null);
  }

  public void func_70636_d()
  {
    super.func_70636_d();

    if (this.arms > 0)
      this.arms -= 1;
  }

  public void attackEntity(Entity entity, float distance)
  {
    boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), 2 + this.field_70146_Z.nextInt(3));
    if (hit) {
      // The upward push is added only when func_70097_a reports the damage landed. The sound and
      // arm timer follow either way.
      entity.field_70181_x += 0.4F;
    }
    this.field_70170_p.func_72956_a(this, "mob.irongolem.throw", 1.0F, 1.0F);
    this.arms = 10;
  }

  public boolean canSetAsTarget(Entity entity)
  {
    // Only EntityMob, EntityDragon and EntityGhast qualify, so players and passive animals are
    // never chosen.
    if (((entity instanceof EntityMob)) || ((entity instanceof EntityDragon)) || ((entity instanceof EntityGhast)))
    {
      return true;
    }return false;
  }
}

package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.API.common.entity.FamiliarProjectile;

import unnamed.abw;
import unnamed.nn;
import unnamed.sk;
import unnamed.tj;
import unnamed.tm;
import unnamed.yc;
import unnamed.ye;

public class FamiliarSkeleton extends Familiar
{
  /**
   * One shared instance is returned by aZ for every skeleton, so callers must not change it.
   */
  public static final ye defaultHeldItem = new ye(yc.m, 1);

  public FamiliarSkeleton(abw par1World)
  {
    super(par1World);
    this.posYOffset = 0.2F;
  }

  public FamiliarSkeleton()
  {
    this(null);
  }

  public void attackEntity(nn entity, float damage)
  {
    // Spawns nothing while q.I is true.
    if (this.q.I) {
      return;
    }
    double dx = entity.u - this.u;
    double dz = entity.w - this.w;
    FamiliarProjectile projectile = new FamiliarProjectile(this.q, this, 2);
    // dy is measured from the projectile's start height, since the constructor has already placed
    // it; dx and dz are measured from the skeleton.
    double dy = entity.v + entity.f() - projectile.v;
    this.q.a(this, "random.bow", 2.0F, 0.2F);
    this.q.d(projectile);
    projectile.setArrowHeading(dx, dy, dz, 1.5F, 0.0F);
    // Turns the skeleton toward the target; dx 0 and dz 1 give 90 - 90 = 0 degrees.
    this.A = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592741012573D) - 90.0F;
  }

  public ye aZ()
  {
    return defaultHeldItem;
  }

  public boolean canSetAsTarget(nn entity)
  {
    if (((entity instanceof tm)) || ((entity instanceof sk)) || ((entity instanceof tj)))
    {
      return true;
    }return false;
  }
}

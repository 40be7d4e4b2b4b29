package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.API.common.entity.FamiliarProjectile;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;

import unnamed.abw;
import unnamed.nn;
import unnamed.sk;
import unnamed.tj;
import unnamed.tm;
import unnamed.yc;
import unnamed.ye;

/**
 * Combines the spider's climbing with the skeleton's bow attack. Climbing here resets player.T
 * itself and sends no packet.
 */
public class FamiliarSpiderJockey extends Familiar
{
  public static final ye defaultHeldItem = new ye(yc.m, 1);

  public FamiliarSpiderJockey(abw par1World) {
    super(par1World);
  }

  public FamiliarSpiderJockey()
  {
    this(null);
  }

  public void updateAbility()
  {
    if (this.player == null) {
      return;
    }
    // Same gate as FamiliarSpider: it needs q.I, player.G, the key held through the proxy, and
    // player.e() false.
    if ((this.q.I) && 
      (this.player.G) && 
      (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.spiderKey)) && 
      (!this.player.e())) {
      // 0.15F widens to about 0.1500000006 when it is compared with the double motion values.
      float limit = 0.15F;
      if (this.player.x < -limit) {
        this.player.x = (-limit);
      }
      if (this.player.x > limit) {
        this.player.x = limit;
      }
      if (this.player.z < -limit) {
        this.player.z = (-limit);
      }
      if (this.player.z > limit) {
        this.player.z = limit;
      }
      this.player.T = 0.0F;
      if (this.player.y < -0.14999999999999999D) {
        this.player.y = -0.14999999999999999D;
      }
      this.player.y = 0.2000000000000000D;
    }
  }

  /**
   * This is the same shot as FamiliarSkeleton.attackEntity, so the two should be changed together.
   */
  public void attackEntity(nn entity, float damage)
  {
    if (this.q.I) {
      return;
    }
    double dx = entity.u - this.u;
    double dz = entity.w - this.w;
    FamiliarProjectile projectile = new FamiliarProjectile(this.q, this, 2);
    double dy = entity.v + entity.f() - projectile.v;
    this.q.a(this, "random.bow", 2.0F, 0.2F);
    this.q.d(projectile);
    projectile.setArrowHeading(dx, dy, dz, 1.5F, 0.0F);
    this.A = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592741012573D) - 90.0F;
  }

  /**
   * Returns the shared static instance, under the same rule as in FamiliarSkeleton.
   */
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

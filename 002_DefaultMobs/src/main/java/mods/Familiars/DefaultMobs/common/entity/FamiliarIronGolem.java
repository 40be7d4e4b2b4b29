package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;

import unnamed.abw;
import unnamed.nb;
import unnamed.nn;
import unnamed.sk;
import unnamed.tj;
import unnamed.tm;

public class FamiliarIronGolem extends Familiar
{
  public int arms = 0;

  public FamiliarIronGolem(abw par1World) {
    super(par1World);
    this.posYOffset = 0.2F;
  }

  public FamiliarIronGolem()
  {
    this(null);
  }

  /**
   * Counts arms down by one per call after the base update, from the 10 set by an attack down to
   * 0.
   */
  public void c()
  {
    super.c();

    if (this.arms > 0)
      this.arms -= 1;
  }

  public void attackEntity(nn entity, float amount)
  {
    // Damage is 2 + nextInt(3), so 2, 3 or 4. The lift below applies only on a hit.
    boolean hit = entity.a(nb.a(this), 2 + this.ab.nextInt(3));
    if (hit) {
      entity.y += 0.4000000059604645D;
    }
    // The sound and the arms timer run even when the hit fails.
    this.q.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
    this.arms = 10;
  }

  public boolean canSetAsTarget(nn entity)
  {
    if (((entity instanceof tm)) || ((entity instanceof sk)) || ((entity instanceof tj)))
    {
      return true;
    }return false;
  }
}

package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;

import unnamed.abw;
import unnamed.ls;
import unnamed.nn;
import unnamed.sk;
import unnamed.tj;
import unnamed.tm;
import unnamed.up;

public class FamiliarSnowGolem extends Familiar
{
  public FamiliarSnowGolem(abw par1World)
  {
    super(par1World);
    this.posYOffset = 0.1F;
  }

  public FamiliarSnowGolem()
  {
    this(null);
  }

  public void attackEntity(nn entity, float damage)
  {
    if ((this.player == null) || (this.q.I)) {
      return;
    }
    // The player is passed as the snowball's owner, but its position is moved to the golem below.
    up snowball = new up(this.q, this.player);

    double dx = entity.u - this.u;
    double dy = entity.v + entity.f() - 1.100000023841858D - snowball.v;
    double dz = entity.w - this.w;
    // This is added to dy, so farther targets get a higher aim.
    float heightBoost = ls.a(dx * dx + dz * dz) * 0.2F;

    snowball.b(this.u, this.v, this.w);
    snowball.c(dx, dy + heightBoost, dz, 1.6F, 12.0F);
    // Pitch is 1 / (0.8 to 1.2), which falls between about 0.83 and 1.25.
    this.q.a(this, "random.bow", 1.0F, 1.0F / (aD().nextFloat() * 0.4F + 0.8F));
    this.q.d(snowball);
  }

  public boolean canSetAsTarget(nn entity)
  {
    if (((entity instanceof tm)) || ((entity instanceof sk)) || ((entity instanceof tj)))
    {
      return true;
    }return false;
  }
}

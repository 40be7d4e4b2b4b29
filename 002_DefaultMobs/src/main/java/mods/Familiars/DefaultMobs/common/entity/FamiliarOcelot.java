package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ls;

public class FamiliarOcelot extends Familiar
{
  public FamiliarOcelot(abw par1World)
  {
    super(par1World);
    this.posYOffset = 0.1F;
  }

  public FamiliarOcelot()
  {
    this(null);
  }

  public void updateAbility()
  {
    if (this.player == null) {
      return;
    }
    // Samples the block two units below the player's position, converted by ls.c.
    int blockX = ls.c(this.player.u);
    int blockY = ls.c(this.player.v - 2.0D);
    int blockZ = ls.c(this.player.w);
    // Multipliers compound per call. At 1.45, a speed of 0.1 becomes 0.145 after one call and
    // about 0.21 after two.
    if (this.player.ai())
      if (this.q.a(blockX, blockY, blockZ) != aqz.aY.cF)
      {
        if (this.player.F)
        {
          if (!this.player.H()) {
            this.player.x *= 1.4500000476837158D;
            this.player.z *= 1.4500000476837158D;
          } else {
            this.player.x *= 1.1499999761581421D;
            this.player.z *= 1.1499999761581421D;
          }
        }
        else if (this.player.H()) {
          this.player.x *= 1.1499999761581421D;
          this.player.z *= 1.1499999761581421D;
        } else {
          this.player.x *= 1.0499999523162842D;
          this.player.z *= 1.0499999523162842D;
        }

      }
      else
      {
        // Over that one block, the same 1.1 applies whatever the other flags are.
        this.player.x *= 1.100000023841858D;
        this.player.z *= 1.100000023841858D;
      }
  }
}

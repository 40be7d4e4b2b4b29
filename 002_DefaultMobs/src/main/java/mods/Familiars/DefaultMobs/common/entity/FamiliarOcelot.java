/*
 * Ocelot familiar that speeds up a sprinting player. On each update it scales the player's
 * horizontal motion by a factor chosen from ground contact, water, and the block sampled below the
 * player.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FamiliarOcelot extends Familiar
{
  public FamiliarOcelot(World world)
  {
    super(world);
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
    // Samples the block two units below the player's position, converted by MathHelper.func_76128_c.
    int blockX = MathHelper.func_76128_c(this.player.field_70165_t);
    int blockY = MathHelper.func_76128_c(this.player.field_70163_u - 2.0D);
    int blockZ = MathHelper.func_76128_c(this.player.field_70161_v);
    // Non-sprinting players are left alone. The factors compound per update; for example, 0.1 on
    // dry ground becomes 0.145.
    if (this.player.func_70051_ag())
      if (this.field_70170_p.func_147439_a(blockX, blockY, blockZ) != Blocks.field_150432_aD)
      {
        if (this.player.field_70122_E)
        {
          if (!this.player.func_70090_H()) {
            this.player.field_70159_w *= 1.45F;
            this.player.field_70179_y *= 1.45F;
          } else {
            this.player.field_70159_w *= 1.15F;
            this.player.field_70179_y *= 1.15F;
          }
        }
        else if (this.player.func_70090_H()) {
          this.player.field_70159_w *= 1.15F;
          this.player.field_70179_y *= 1.15F;
        } else {
          this.player.field_70159_w *= 1.05F;
          this.player.field_70179_y *= 1.05F;
        }

      }
      else
      {
        this.player.field_70159_w *= 1.1F;
        this.player.field_70179_y *= 1.1F;
      }
  }
}

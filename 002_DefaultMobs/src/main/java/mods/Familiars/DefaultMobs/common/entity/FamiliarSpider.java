package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.Familiars.DefaultMobs.common.PacketHandler;

import net.minecraft.world.World;

public class FamiliarSpider extends Familiar
{
  public FamiliarSpider(World world)
  {
    super(world);
    this.posYOffset = 0.2F;
  }

  public FamiliarSpider()
  {
    this(null);
  }

  public void updateAbility()
  {
    if (this.player == null) {
      return;
    }
    // Needs field_70170_p.field_72995_K and a key read through the proxy. CommonProxy.isKeyDown always returns false, so
    // under CommonProxy this never runs.
    if ((this.field_70170_p.field_72995_K) && 
      (this.player.field_70123_F) && 
      (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.spiderKey)) && 
      (!this.player.func_70617_f_())) {
      // Horizontal motion is held within ±0.15 while climbing.
      double limit = 0.15F;
      if (this.player.field_70159_w < -limit) {
        this.player.field_70159_w = (-limit);
      }
      if (this.player.field_70159_w > limit) {
        this.player.field_70159_w = limit;
      }
      if (this.player.field_70179_y < -limit) {
        this.player.field_70179_y = (-limit);
      }
      if (this.player.field_70179_y > limit) {
        this.player.field_70179_y = limit;
      }

      if (this.player.field_70181_x < -0.1D) {
        this.player.field_70181_x = -0.1D;
      }
      this.player.field_70181_x = 0.2D;
      // Sent on every call while the key is held; the receiver resets player.field_70143_R only if this
      // player's current familiar is a spider or jockey.
      PacketHandler.sendSpider(this.player);
    }
  }
}

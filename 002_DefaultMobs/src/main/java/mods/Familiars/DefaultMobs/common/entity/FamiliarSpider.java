package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.Familiars.DefaultMobs.common.PacketHandler;

import unnamed.abw;

public class FamiliarSpider extends Familiar
{
  public FamiliarSpider(abw par1World)
  {
    super(par1World);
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
    // Needs q.I and a key read through the proxy. CommonProxy.isKeyDown always returns false, so
    // under CommonProxy this never runs.
    if ((this.q.I) && 
      (this.player.G) && 
      (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.spiderKey)) && 
      (!this.player.e())) {
      // Horizontal motion is held within ±0.15 while climbing.
      double limit = 0.15000000596046448D;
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

      if (this.player.y < -0.10000000000000001D) {
        this.player.y = -0.10000000000000001D;
      }
      this.player.y = 0.2000000000000000D;
      // Sent on every call while the key is held; the receiver resets player.T only if this
      // player's current familiar is a spider or jockey.
      PacketHandler.sendSpider(this.player);
    }
  }
}

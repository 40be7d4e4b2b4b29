package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.Familiars.DefaultMobs.common.PacketHandler;

import unnamed.abw;
import unnamed.ata;
import unnamed.atc;
import unnamed.jv;
import unnamed.nb;
import unnamed.uf;

public class FamiliarEnderman extends Familiar
{
  int buttonDelay = 0;

  public FamiliarEnderman(abw world) {
    super(world);
    this.posYOffset = 0.1F;
  }

  public FamiliarEnderman()
  {
    this(null);
  }

  public void updateAbility()
  {
    // Counts calls. A send is allowed from the 11th call on, and only a send resets the count, so
    // a held key fires at most once every 11 calls.
    this.buttonDelay += 1;
    if (this.buttonDelay > 10) {
      if (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.activateKey)) {
        PacketHandler.sendTeleport();
        this.buttonDelay = 0;
      }
    }
  }

  public void teleport()
  {
    // Looks 50 units along the player's view. With no hit, nothing happens and no health is taken.
    ata hit = rayTrace(50.0D, this.player, this.q);
    if (hit != null) {
      ((jv)this.player).a.a(hit.b + 0.5D, hit.c + 1.0D, hit.d + 0.5D, this.player.A, this.player.B);
      this.player.T = 0.0F;
      this.player.a(nb.h, 4.0F);
    }
  }

  public ata rayTrace(double distance, uf player, abw world)
  {
    atc start = world.V().a(player.u, player.v + player.f(), player.w);
    atc look = player.j(1.0F);
    // end = start + look * distance; a look of (0, 0, 1) with distance 50 puts the end 50 along
    // the third axis.
    atc end = start.c(look.c * distance, look.d * distance, look.e * distance);
    return world.a(start, end);
  }
}

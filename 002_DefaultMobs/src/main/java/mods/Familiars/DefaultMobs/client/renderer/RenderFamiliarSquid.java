package mods.Familiars.DefaultMobs.client.renderer;

import mods.Familiars.API.client.renderer.RenderFamiliar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSquid;

import unnamed.bbo;
import unnamed.bjo;
import unnamed.og;

public class RenderFamiliarSquid extends RenderFamiliar {
  public RenderFamiliarSquid(bbo modelBase, bjo texture, float scale) {
    super(modelBase, texture, scale);
  }

  protected float handleRotationFloat(FamiliarSquid entity, float partialTicks) {
    // Interpolates between the last and the current tentacle angle; for example, 0 to 1 with
    // partialTicks 0.25 gives 0.25.
    float angle = entity.lastTentacleAngle + (entity.tentacleAngle - entity.lastTentacleAngle) * partialTicks;
    return angle;
  }

  /**
   * Casts to FamiliarSquid, so any other og passed here throws ClassCastException.
   */
  protected float handleRotationFloat(og entity, float partialTicks) {
    return handleRotationFloat((FamiliarSquid)entity, partialTicks);
  }
}

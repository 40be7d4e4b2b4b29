/*
 * Squid familiar renderer: its EntityLiving overload casts the entity and forwards it to a
 * FamiliarSquid overload that blends the tentacle angle by partialTicks.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSquid;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarSquid extends RenderFamiliar {
  public RenderFamiliarSquid(ModelBase modelBase, ResourceLocation texture, float scale) {
    super(modelBase, texture, scale);
  }

  /**
   * Java's overload resolution picks this version directly whenever the static type is
   * FamiliarSquid.
   */
  protected float handleRotationFloat(FamiliarSquid entity, float partialTicks) {
    // With lastTentacleAngle 0.2, tentacleAngle 0.6 and partialTicks 0.25, the result is 0.2 + 0.4
    // * 0.25 = 0.3.
    return entity.lastTentacleAngle + (entity.tentacleAngle - entity.lastTentacleAngle) * partialTicks;
  }

  /**
   * Casts to FamiliarSquid, so any other EntityLiving passed here throws ClassCastException.
   */
  protected float handleRotationFloat(EntityLiving entity, float partialTicks) {
    return handleRotationFloat((FamiliarSquid)entity, partialTicks);
  }
}

/*
 * Chicken familiar renderer that computes its float from the chicken's wing fields, blended
 * between the previous and current tick.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarChicken extends RenderFamiliar {

  public RenderFamiliarChicken(ModelBase modelbase, ResourceLocation texture, float scale) {
    super(modelbase, texture, scale);
  }

  @Override
  protected float func_77044_a(EntityLivingBase entity, float partialTicks) {
    FamiliarChicken chicken = (FamiliarChicken)entity;
    // Linear blend: partialTicks 0 gives prevWingRotation and 1 gives wingRotation.
    float wingAngle = chicken.prevWingRotation + (chicken.wingRotation - chicken.prevWingRotation) * partialTicks;
    float flap = chicken.prevDestPos + (chicken.destPos - chicken.prevDestPos) * partialTicks;
    // With prevDestPos 0, destPos 1 and partialTicks 0.5, flap is 0.5 and halves
    // func_76126_a(wingAngle / 2) + 1; when flap is 0 the result is 0.
    return (MathHelper.func_76126_a(wingAngle / 2.0F) + 1.0F) * flap;
  }
}

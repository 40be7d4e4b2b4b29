/*
 * Skeleton familiar renderer that moves the model slightly down before RenderFamiliarBiped draws
 * it.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliarBiped;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarSkeleton extends RenderFamiliarBiped {

  public RenderFamiliarSkeleton(ModelBiped model, ResourceLocation texture, float scale) {
    super(model, texture, scale);
  }

  @Override
  public void renderFamiliar(Familiar entity, double x, double y, double z, float yaw, float partialTicks) {
    // The shift goes onto the current GL matrix first, so everything super.renderFamiliar draws
    // lands 0.05 units lower.
    GL11.glTranslatef(0.0F, -0.05F, 0.0F);
    super.renderFamiliar(entity, x, y, z, yaw, partialTicks);
  }
}

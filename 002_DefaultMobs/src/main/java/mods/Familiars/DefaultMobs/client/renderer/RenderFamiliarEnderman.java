/*
 * Passes its model, texture and scale straight to RenderFamiliar, adding no behaviour of its own.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarEnderman extends RenderFamiliar {
  public RenderFamiliarEnderman(ModelBase modelBase, ResourceLocation texture, float scale) {
    super(modelBase, texture, scale);
  }
}

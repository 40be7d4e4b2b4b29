/*
 * Renders through RenderFamiliar with a new vanilla spider model and the vanilla spider texture,
 * at the caller's scale.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarSpider extends RenderFamiliar {
  public RenderFamiliarSpider(float scale) {
    super(new ModelSpider(), new ResourceLocation("textures/entity/spider/spider.png"), scale);
  }
}

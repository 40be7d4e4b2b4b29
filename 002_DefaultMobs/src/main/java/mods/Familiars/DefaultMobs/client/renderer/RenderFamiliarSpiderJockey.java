/*
 * Draws a spider jockey with two familiars it owns: a skeleton, passed to func_70078_a with the
 * spider, and the spider itself. Each render copies three fields from the rendered entity onto
 * both of them. It then hands both to the global RenderManager at the entity's position.
 */
package mods.Familiars.DefaultMobs.client.renderer;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSkeleton;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderFamiliarSpiderJockey extends RenderLiving {
  Familiar spider;
  Familiar skeleton;
  public RenderFamiliarSpiderJockey() {
    // No model is given to RenderLiving, because the drawing is done by the renderers of the two
    // inner entities.
    super(null, 0.1F);
    spider = new FamiliarSpider();
    skeleton = new FamiliarSkeleton();
    skeleton.func_70078_a(spider);
  }

  @Override
  public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    // Casts to EntityLiving; an entity that is not an EntityLiving throws ClassCastException.
    this.func_76986_a((EntityLiving)entity, x, y, z, yaw, partialTicks);
  }

  @Override
  public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
    copyRenderStuff(entity, spider);
    copyRenderStuff(entity, skeleton);
    // The skeleton is drawn before the spider, both at the same x, y and z, with 0 as the last two
    // arguments, so the yaw and partialTicks passed in are not forwarded.
    RenderManager.field_78727_a.func_147940_a(skeleton, x, y, z, 0.0F, 0.0F);
    RenderManager.field_78727_a.func_147940_a(spider, x, y, z, 0.0F, 0.0F);
  }

  private void copyRenderStuff(EntityLiving source, EntityLiving target) {
    target.field_70760_ar = source.field_70760_ar;
    target.field_70758_at = source.field_70758_at;
    target.field_70127_C = source.field_70127_C;
  }

  @Override
  protected ResourceLocation func_110775_a(Entity entity) {
    return null; //This will never be called anyway.
  }
}

package mods.Familiars.DefaultMobs.client.renderer;

import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSkeleton;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;

import unnamed.bgl;
import unnamed.bhe;
import unnamed.bjo;
import unnamed.nn;
import unnamed.og;

/**
 * Renders a fixed FamiliarSpider and FamiliarSkeleton instead of its own model, which is why super
 * gets a null model.
 */
public class RenderFamiliarSpiderJockey extends bhe {
  Familiar spider;
  Familiar skeleton;
  public RenderFamiliarSpiderJockey() {
    super(null, 0.1F);
    spider = new FamiliarSpider();
    skeleton = new FamiliarSkeleton();
    // Called once here, before any frame is rendered.
    skeleton.a(spider);
  }

  @Override
  public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
    // Casts to og; an entity that is not an og throws ClassCastException.
    this.a((og)entity, x, y, z, yaw, partialTicks);
  }

  @Override
  public void a(og entity, double x, double y, double z, float yaw, float partialTicks) {
    // On every frame, three fields are copied from the rendered entity onto both fixed entities so
    // they follow it.
    copyRenderStuff(entity, spider);
    copyRenderStuff(entity, skeleton);
    // The skeleton is drawn first, and both are drawn at the same x, y, z with yaw and
    // partialTicks of 0.
    bgl.a.a(skeleton, x, y, z, 0.0F, 0.0F);
    bgl.a.a(spider, x, y, z, 0.0F, 0.0F);
  }

  private void copyRenderStuff(og source, og target) {
    target.aO = source.aO;
    target.aQ = source.aQ;
    target.D = source.D;
  }

  @Override
  protected bjo a(nn entity) {
    return null; //This will never be called anyway.
  }
}

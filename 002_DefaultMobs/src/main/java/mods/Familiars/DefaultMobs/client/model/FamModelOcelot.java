/*
 * Overrides func_78086_a with an empty body, so ModelOcelot's version of it is skipped for this
 * model.
 */
package mods.Familiars.DefaultMobs.client.model;

import net.minecraft.client.model.ModelOcelot;
import net.minecraft.entity.EntityLivingBase;

public class FamModelOcelot extends ModelOcelot {
  @Override
  public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
  }
}

package mods.Familiars.DefaultMobs.client.model;

import mods.Familiars.DefaultMobs.common.entity.FamiliarIronGolem;

import net.minecraft.client.model.ModelIronGolem;
import net.minecraft.entity.EntityLivingBase;

public class FamModelIronGolem extends ModelIronGolem {
  @Override
  public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
    FamiliarIronGolem ironGolem = (FamiliarIronGolem)entity;
    int arms = ironGolem.arms;
    if (arms > 0) {
      field_78177_c.field_78795_f = -2.0F + 1.5F * triangleWave(arms - ageInTicks, 10);
      field_78174_d.field_78795_f = -2.0F + 1.5F * triangleWave(arms - ageInTicks, 10);
    }
  }

  private float triangleWave(float x, float period) {
    // For x in [0, period) this is a triangle wave from 1 down to -1 and back. With period 10, x=0
    // gives 1 and x=5 gives -1. A negative x gives values above 1, since Java's % keeps the sign.
    return (Math.abs(x % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
  }
}

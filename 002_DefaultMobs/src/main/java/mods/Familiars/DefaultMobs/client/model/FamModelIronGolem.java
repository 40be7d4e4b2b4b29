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
      field_78177_c.field_78795_f = -2.0F + 1.5F * func_48228_a(arms - ageInTicks, 10);
      field_78174_d.field_78795_f = -2.0F + 1.5F * func_48228_a(arms - ageInTicks, 10);
    }
  }

  private float func_48228_a(float arms, float multiplier) {
    // For x in [0, m) this is a triangle wave from 1 down to -1 and back, with m=10: x=0 gives 1
    // and x=5 gives -1. A negative x gives values above 1, since Java's % keeps the sign.
    return (Math.abs(arms % multiplier - multiplier * 0.5F) - multiplier * 0.25F) / (multiplier * 0.25F);
  }
}

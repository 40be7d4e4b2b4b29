package mods.Familiars.DefaultMobs.client.model;

import unnamed.bbq;
import unnamed.of;

public class FamModelOcelot extends bbq {
  @Override
  public void a(of entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
  }
}

package mods.Familiars.DefaultMobs.client.model;

import unnamed.bbz;
import unnamed.of;

public class FamModelSkeleton extends bbz {
  @Override
  public void a(of entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
  }
}

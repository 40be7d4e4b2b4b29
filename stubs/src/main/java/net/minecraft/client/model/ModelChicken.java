// Stand-in for Minecraft 1.7.10's ModelChicken: only the wings, flapped by the ageInTicks argument.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelChicken extends ModelBase {
    public ModelRenderer field_78111_g = new ModelRenderer(), field_78112_f = new ModelRenderer();

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
            float headPitch, float scale) {
        field_78111_g.field_78808_h = ageInTicks;
        field_78112_f.field_78808_h = -ageInTicks;
    }
}

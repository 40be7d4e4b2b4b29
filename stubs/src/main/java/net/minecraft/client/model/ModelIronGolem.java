// Stand-in for Minecraft 1.7.10's ModelIronGolem: only the arms.
package net.minecraft.client.model;

public class ModelIronGolem extends ModelBase {
    public ModelRenderer field_78177_c = new ModelRenderer(), field_78174_d = new ModelRenderer();
}

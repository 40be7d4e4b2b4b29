// Stand-in for Minecraft 1.7.10's ModelRenderer: only a model part's rotation angles.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78795_f, field_78796_g, field_78808_h;
}

// Stand-in for Minecraft 1.7.10's RendererLivingEntity: runs the model's hooks, binds the texture, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class RendererLivingEntity extends Render {
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        field_77045_g = model;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        func_77041_b(entity, partialTicks);
        float age = func_77044_a(entity, partialTicks);
        // Here and in the draw call below, Minecraft passes the entity's interpolated limb swing
        // and head angles; this stub passes zero for them.
        field_77045_g.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
        ResourceLocation texture = func_110775_a(entity);
        if (texture != null) {
            func_110776_a(texture);
        }
        field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, 0.0F, 0.0625F);
        Minecraft.func_71410_x().drawn.add("model " + field_77045_g.getClass().getSimpleName() + " of " + entity.getClass().getSimpleName()
                + " by " + getClass().getSimpleName());
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    }

    protected float func_77044_a(EntityLivingBase entity, float partialTicks) {
        return entity.field_70173_aa + partialTicks;
    }
}

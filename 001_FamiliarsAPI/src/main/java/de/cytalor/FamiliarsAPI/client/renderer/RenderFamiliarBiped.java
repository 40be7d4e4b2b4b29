/*
 * Draws familiar entities with a biped model, a fixed texture and a uniform scale. Every render
 * call, including the GUI entry point, is cast to Familiar and passed on to RenderBiped's
 * func_76986_a.
 */
package de.cytalor.FamiliarsAPI.client.renderer;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderFamiliarBiped extends RenderBiped
{
    private ResourceLocation texture;
    public float scale;
    
    /**
     * texture may be null, as with the two-argument constructor, and func_110775_a then returns
     * null as is.
     */
    public RenderFamiliarBiped(ModelBiped model, ResourceLocation texture, float scale)
    {
        super(model, 0.2F);
        this.scale = scale;
        this.texture = texture;
    }
    
    public RenderFamiliarBiped(ModelBiped model, float scale)
    {
        this(model, null, scale);
    }
    
    /**
     * Calls super rather than this, because the override below routes back here and
     * this.func_76986_a would recurse without end.
     */
    public void renderFamiliar(Familiar entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Any entity that is not a Familiar fails this cast with a ClassCastException.
        renderFamiliar((Familiar)entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        // The superclass version is not called, so only this uniform scale applies; a scale of 0.5
        // halves the model on every axis.
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
    
    /**
     * Takes the same path as world rendering and sets no GUI-specific state.
     */
    public void doRenderInGui(Familiar familiar, double x, double y, double z, float entityYaw, float partialTicks)
    {
        func_76986_a(familiar, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.texture;
    }
}

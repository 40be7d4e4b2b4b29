package de.cytalor.FamiliarsAPI.client.renderer;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderFamiliarProjectile extends Render {

	private static final ResourceLocation texture = new ResourceLocation("textures/entity/arrow.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.func_110776_a(func_110775_a(entity));
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(entity.field_70177_z - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70125_A, 0.0F, 0.0F, 1.0F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}

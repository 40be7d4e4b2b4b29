/*
 * Draws an entity as an arrow. It moves to the render position and turns by the entity's yaw and
 * pitch. It then draws a square back face from both sides and four shaft quads, all from one
 * texture, and pops the matrix.
 */
package de.cytalor.FamiliarsAPI.client.renderer;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderFamiliarProjectile extends Render {

	private static final ResourceLocation texture = new ResourceLocation("textures/entity/arrow.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.func_110776_a(func_110775_a(entity));
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// The model is built along x, so yaw is offset by 90 degrees before pitch tilts it about
		// z.
		GL11.glRotatef(entity.field_70177_z - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70125_A, 0.0F, 0.0F, 1.0F);
		// The arrow texture holds the shaft (top 5/32) and, below it, the back with the feathers.
		Tessellator tessellator = Tessellator.field_78398_a;
		// backMaxU equals shaftMaxV, so the back square is square in texture space too; scale
		// 0.05625 makes the 16-unit shaft 0.9 blocks long.
		float shaftMaxV = 5 / 32.0F, backMaxU = 0.15625F, backMaxV = 10 / 32.0F, scale = 0.05625F;
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		// Shifts the model 4 units back along its length: the shaft spans -12 to 4 and the back
		// square sits at -11.
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
		GL11.glNormal3f(scale, 0.0F, 0.0F);
		tessellator.func_78382_b();
		tessellator.func_78374_a(-7.0D, -2.0D, -2.0D, 0.0D, shaftMaxV);
		tessellator.func_78374_a(-7.0D, -2.0D, 2.0D, backMaxU, shaftMaxV);
		tessellator.func_78374_a(-7.0D, 2.0D, 2.0D, backMaxU, backMaxV);
		tessellator.func_78374_a(-7.0D, 2.0D, -2.0D, 0.0D, backMaxV);
		tessellator.func_78381_a();
		GL11.glNormal3f(-scale, 0.0F, 0.0F);
		tessellator.func_78382_b();
		tessellator.func_78374_a(-7.0D, 2.0D, -2.0D, 0.0D, shaftMaxV);
		tessellator.func_78374_a(-7.0D, 2.0D, 2.0D, backMaxU, shaftMaxV);
		tessellator.func_78374_a(-7.0D, -2.0D, 2.0D, backMaxU, backMaxV);
		tessellator.func_78374_a(-7.0D, -2.0D, -2.0D, 0.0D, backMaxV);
		tessellator.func_78381_a();
		// The shaft is one quad, turned a quarter about its length four times.
		for (int i = 0; i < 4; i++) {
			// Four quarter turns about x give two crossing planes, each drawn facing both ways,
			// and add up to 360 degrees.
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, scale);
			tessellator.func_78382_b();
			tessellator.func_78374_a(-8.0D, -2.0D, 0.0D, 0.0D, 0.0D);
			tessellator.func_78374_a(8.0D, -2.0D, 0.0D, 0.5D, 0.0D);
			tessellator.func_78374_a(8.0D, 2.0D, 0.0D, 0.5D, shaftMaxV);
			tessellator.func_78374_a(-8.0D, 2.0D, 0.0D, 0.0D, shaftMaxV);
			tessellator.func_78381_a();
		}
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}

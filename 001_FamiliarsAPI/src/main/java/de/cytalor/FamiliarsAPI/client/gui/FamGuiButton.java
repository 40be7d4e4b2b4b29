/*
 * Draws a button from the guide texture: it skips drawing when field_146125_m is false, picks a
 * texture row from the hover state, and builds the face from two halves of that row. It then
 * centres the label in a colour chosen by field_146124_l and hover.
 */
package de.cytalor.FamiliarsAPI.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FamGuiButton extends GuiButton {

	private final static ResourceLocation texture = new ResourceLocation(
			"familiarsapi", "textures/gui/FamGuide.png");

	public FamGuiButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (!field_146125_m) {
			return;
		}
		FontRenderer fontrenderer = mc.field_71466_p;
		mc.field_71446_o.func_110577_a(texture);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		boolean hovered = mouseX >= this.field_146128_h
				&& mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f
				&& mouseY < this.field_146129_i + this.field_146121_g;
		int hoverState = func_146114_a(hovered);

		// Each hover state uses its own 15-pixel row starting at v=170+15*state, so state 2 reads
		// from v=200. The right half is taken so that it ends at u=203. For width 55 the halves
		// come from u 3..30 and 176..203, so the strip's two ends frame any width.
		func_73729_b(field_146128_h, field_146129_i, 3, 170 + hoverState * 15,
				this.field_146120_f / 2, this.field_146121_g);
		func_73729_b(field_146128_h + this.field_146120_f / 2, field_146129_i,
				203 - this.field_146120_f / 2, 170 + hoverState * 15,
				this.field_146120_f / 2, this.field_146121_g);

		func_146119_b(mc, mouseX, mouseY);
		int textColor = 0xe0e0e0;

		if (!this.field_146124_l) {
			textColor = -6250336;
		} else if (hovered) {
			textColor = 16777120;
		}

		// Vertical centring assumes 8-pixel text, so a 15-high button puts the label 3 pixels
		// down.
		func_73732_a(fontrenderer, this.field_146126_j, field_146128_h + this.field_146120_f / 2,
				field_146129_i + (this.field_146121_g - 8) / 2, textColor);
	}
}

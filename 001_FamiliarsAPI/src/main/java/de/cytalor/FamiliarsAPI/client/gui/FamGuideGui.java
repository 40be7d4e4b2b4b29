/*
 * Shows a familiar guide screen whose field state selects either the main page (the current
 * familiar plus a scrollable list of names) or one of three detail pages for the familiar at
 * lastFamiliarNo. The names, cached familiar instances and selected index are static, so they are
 * filled once and kept when the screen is reopened. Every frame, func_73863_a first calls
 * updateButtons to set labels, visibility and enabling from state, then draws the panel, text,
 * spinning model and finally the buttons. Clicks change state or the index, or pass the chosen
 * name to FamiliarWatcherClient to equip, remove or unlock it.
 */
package de.cytalor.FamiliarsAPI.client.gui;

import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliar;
import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliarBiped;
import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class FamGuideGui extends GuiScreen {

	private static final ResourceLocation texture = new ResourceLocation(
			"familiarsapi", "textures/gui/FamGuide.png");

	/**
	 * Instances keyed by familiar name, used only for drawing models; drawFamiliarModel adds any
	 * missing entry on demand.
	 */
	public static HashMap<String, Familiar> familiars = new HashMap<String, Familiar>();

	public static ArrayList<String> names = new ArrayList<String>();

	/**
	 * Index into the sorted names list; next and prev wrap around it, and a list click sets it
	 * directly.
	 */
	public static int lastFamiliarNo = 0;

	private final int MAIN = 0;

	private final int DESCRIPTION = 1;

	private final int UNLOCK = 2;

	private final int AUTHOR = 3;

	/**
	 * Values 1 to 3 are the detail pages, which buttons 4 and 5 cycle through; only button 0
	 * returns to MAIN.
	 */
	public int state = MAIN;

	/**
	 * Array index equals button id, and func_73866_w_ must fill all eight before updateButtons
	 * dereferences them.
	 */
	public FamGuiButton[] buttons = new FamGuiButton[8];

	protected int xSize = 256;

	protected int ySize = 167;

	/**
	 * Pixels the list can scroll; scrollY is clamped to 0..listHeight by the mouse wheel.
	 */
	private int listHeight = 0;

	private int scrollY = 0;

	/**
	 * Thumb length in pixels; the value 139 means the whole list fits, so no bar is drawn and the
	 * wheel is ignored.
	 */
	private int scrollHeight = 0;

	private int stringColor = 0x303030;

	public FamGuideGui() {
		// fill familiar list
		if (names.isEmpty()) {
			Map<String, Class<? extends Familiar>> map = FamiliarWatcherClient.stringToClass;
			if (map != null) {
				Familiar f;
				for (String s : map.keySet()) {
					f = FamiliarWatcherClient.createFamiliarByName(s);
					familiars.put(s, f);
					names.add(s);
				}
			}
			if (!names.isEmpty()) {
				// Sorting makes list order, display order and lastFamiliarNo agree.
				if (names.size() > 1) {
					Collections.sort(names);
				}
			}
		}
		if (names.size() > 0) {
			// With 10 names, listHeight = 165 - 135 = 30 and the thumb is 139/169*139 = 114. With
			// 3 names listHeight is -75, the ratio gives 301, and the value is capped to 139, so
			// no bar appears.
			listHeight = 15 * (names.size() + 1) - (155 - 20);
			// scroll bar length relative to the visible part of the list
			scrollHeight = (int) (139.0 / (listHeight + 139.0) * 139.0);
			if (scrollHeight <= 0 || scrollHeight > 139.0)
				scrollHeight = 139;
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Buttons are placed from the screen centre. Button 6 shares its row with buttons 2 and 3,
		// but updateButtons shows 6 only on MAIN and 2 to 5 only on detail pages, so they never
		// appear together.
		this.buttons[0] = new FamGuiButton(0, field_146294_l / 2 - 115,
				field_146295_m / 2 + 60, 55, 15, I18n.func_135052_a(
						"gui.famguide.close", new Object[0]));
		this.buttons[1] = new FamGuiButton(1, field_146294_l / 2 - 60,
				field_146295_m / 2 + 60, 55, 15, I18n
						.func_135052_a("gui.famguide.remove", new Object[0]));
		this.buttons[2] = new FamGuiButton(2, field_146294_l / 2 + 60,
				field_146295_m / 2 + 60, 55, 15, I18n
						.func_135052_a("gui.famguide.next", new Object[0]));
		this.buttons[3] = new FamGuiButton(3, field_146294_l / 2 + 5,
				field_146295_m / 2 + 60, 55, 15, I18n
						.func_135052_a("gui.famguide.prev", new Object[0]));

		this.buttons[4] = new FamGuiButton(4, field_146294_l / 2 + 5,
				field_146295_m / 2 + 40, 15, 15, "<");
		this.buttons[5] = new FamGuiButton(5, field_146294_l / 2 + 101,
				field_146295_m / 2 + 40, 15, 15, ">");

		this.buttons[6] = new FamGuiButton(6, field_146294_l / 2 + 5,
				field_146295_m / 2 + 60, 110, 15, I18n.func_135052_a(
						"gui.famguide.open", new Object[0]));

		this.buttons[7] = new FamGuiButton(7, field_146294_l / 2 + 20,
				field_146295_m / 2 + 40, 80, 15, I18n.func_135052_a(
						"gui.famguide.unlock", new Object[0]));

		for (int i = 0; i < this.buttons.length; i++) {
			this.field_146292_n.add(buttons[i]);
		}

		// Sets labels and visibility before the first frame is drawn.
		updateButtons();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Centres the 256x167 panel; the shift halves the free space.
		int guiLeft = (this.field_146294_l - this.xSize) >> 1;
		int guiTop = (this.field_146295_m - this.ySize) >> 1;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		field_146297_k.field_71446_o.func_110577_a(texture);
		GL11.glPushMatrix();

		func_73729_b(guiLeft, guiTop, 0, 0, this.xSize, this.ySize);
		
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		FamiliarDataSheet data = null;
		String s;
		String des;
		String how;

		// Recomputed each frame so labels follow state and the unlock button follows the player's
		// current level.
		updateButtons();

		// Returning here also skips drawing the buttons, so only the message shows until the data
		// arrives.
		if (!FamiliarWatcherClient.dataRecieved) {
			this.field_146289_q.func_78276_b(
					I18n.func_135052_a("gui.famguide.missing", new Object[0]),
					guiLeft + 60, 80 + guiTop, stringColor);
			return;
		}

		if (state == this.MAIN) {
			s = I18n.func_135052_a("gui.famguide.current", new Object[0]);

			this.field_146289_q.func_78276_b(s,
					70 + guiLeft - this.field_146289_q.func_78256_a(s) / 2,
					10 + guiTop, stringColor);

			drawList(mouseX, mouseY, partialTicks);

			// An empty string is treated like null: no familiar chosen.
			if (FamiliarWatcherClient.lastChoosenFamiliar != null
					&& !FamiliarWatcherClient.lastChoosenFamiliar.equals("")) {
				data = FamiliarWatcherClient.getCurrentDataSheet();
				if (data != null) {
					s = data.getGuideName();
					this.field_146289_q.func_78276_b(
							s,
							guiLeft + 65 - this.field_146289_q.func_78256_a(s)
									/ 2, 25 + guiTop, stringColor);

					drawFamiliarModel(partialTicks, mouseY, mouseX,
							FamiliarWatcherClient.lastChoosenFamiliar, data);
				}
			} else {
				s = I18n.func_135052_a("gui.famguide.none", new Object[0]);

				this.field_146289_q.func_78276_b(s,
						70 + guiLeft - this.field_146289_q.func_78256_a(s) / 2,
						25 + guiTop, stringColor);
			}
		} else {
			if (names.isEmpty()) {
				s = I18n.func_135052_a("gui.famguide.notfound", new Object[0]);
				this.field_146289_q.func_78276_b(
						s,
						guiLeft + 65 - this.field_146289_q.func_78256_a(s) / 2,
						50 + guiTop, stringColor);
			} else {
				s = I18n.func_135052_a("gui.famguide.FamGuide", new Object[0]);

				data = FamiliarWatcherClient
						.getDataSheetByName(names.get(FamGuideGui.lastFamiliarNo));

				this.field_146289_q.func_78276_b(s,
						70 + guiLeft - this.field_146289_q.func_78256_a(s) / 2,
						10 + guiTop, stringColor);

				drawFamiliarModel(partialTicks, mouseY, mouseX,
						names.get(FamGuideGui.lastFamiliarNo), data);

				s = data.getGuideName();

				this.field_146289_q.func_78276_b(s, guiLeft + 65
						- this.field_146289_q.func_78256_a(s) / 2, 25 + guiTop,
						stringColor);

				// The left half holds the name and model, while the right column, centred at
				// x=190, holds the page text.
				if (state == this.DESCRIPTION) {
					des = I18n.func_135052_a("gui.famguide.description",
							new Object[0]);
					this.field_146289_q.func_78276_b(des, guiLeft + 190
							- this.field_146289_q.func_78256_a(des) / 2,
							10 + guiTop, stringColor);

					drawAndSplitString(data.getDescription(), 190 + guiLeft,
							30 + guiTop);
				} else if (state == this.UNLOCK) {
					how = I18n.func_135052_a("gui.famguide.howto",
							new Object[0]);
					this.field_146289_q.func_78276_b(how, guiLeft + 190
							- this.field_146289_q.func_78256_a(how) / 2,
							10 + guiTop, stringColor);

					drawAndSplitString(data.getHowToUnlock(), 190 + guiLeft,
							30 + guiTop);
				} else {
					s = I18n.func_135052_a("gui.famguide.FamPack",
							new Object[0]);
					this.field_146289_q.func_78276_b(s, guiLeft + 190
							- this.field_146289_q.func_78256_a(s) / 2,
							20 + guiTop, stringColor);
					this.field_146289_q
							.func_78276_b(
									data.getPackName(),
									guiLeft
											+ 190
											- this.field_146289_q
													.func_78256_a(data
															.getPackName()) / 2,
									35 + guiTop, stringColor);

					s = I18n.func_135052_a("gui.famguide.author",
							new Object[0]);
					this.field_146289_q.func_78276_b(s, guiLeft + 190
							- this.field_146289_q.func_78256_a(s) / 2,
							60 + guiTop, stringColor);
					this.drawAndSplitString(data.getAuthor(), 190 + guiLeft,
							75 + guiTop);
				}
				// Text and model drawing bind other textures, so the guide sheet is bound again
				// before the lock icon is drawn from it.
				field_146297_k.field_71446_o.func_110577_a(texture);

				// Equip is re-enabled each frame, then disabled when the familiar is locked or not
				// enabled (the lock icon marks that case) or is already the current one.
				this.buttons[1].field_146124_l = true;
				if (!data.isUnlocked() || !data.enabled) {
					this.func_73729_b(guiLeft + 22, guiTop + 40, 207, 169, 7,
							9);
					this.buttons[1].field_146124_l = false;
				}
				if (FamiliarWatcherClient
						.isCurrentFamiliar(names.get(FamGuideGui.lastFamiliarNo)))
					this.buttons[1].field_146124_l = false;
			}
		}

		// The cast holds because func_73866_w_ adds only FamGuiButtons to field_146292_n.
		for (int i = 0; i < this.field_146292_n.size(); i++) {
			FamGuiButton button = (FamGuiButton) this.field_146292_n.get(i);
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Wraps text into chunks of at most 19 characters, each centred on x and 15 pixels below the
	 * last. A chunk ends at the last space within its first 19 characters. For "the quick brown
	 * fox jumps", the space at 15 gives "the quick brown", and then " fox jumps" keeps its leading
	 * space. With no space, or a space only at position 0, the cut is made at 19.
	 */
	private void drawAndSplitString(String s, int x, int y) {
		StringBuffer sb = new StringBuffer(s);
		int index = 19, length = 0;
		for (int i = 0; sb.length() > 0; i += 15) {
			if (sb.length() >= 19) {
				length = 19;
				index = sb.substring(0, length).lastIndexOf(' ', length - 1);
			} else {
				length = index = sb.length();
			}

			s = sb.substring(0, index > 0 ? index : length);

			this.field_146289_q
					.func_78276_b(s, x
							- this.field_146289_q.func_78256_a(s) / 2, y + i,
							stringColor);
			sb.delete(0, index > 0 ? index : length);
		}
	}

	/**
	 * Rows are 15 pixels apart from y=20, shifted up by scrollY, and a row is drawn only if it
	 * lies wholly within 20..135.
	 */
	private void drawList(int mouseX, int mouseY, float partialTicks) {
		int guiLeft = (this.field_146294_l - this.xSize) >> 1;
		int guiTop = (this.field_146295_m - this.ySize) >> 1;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (scrollHeight != 139)
			drawScrollBar();

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int y;
		FamiliarDataSheet data;
		for (int i = 0; i < names.size(); i++) {
			y = 15 * i + 20 - scrollY;
			if (y >= 20 && y + 9 < 135) {
				data = FamiliarWatcherClient.getDataSheetByName(names.get(i));

				// Hover is taken from the raw LWJGL event position scaled to GUI size; Y is
				// flipped because LWJGL counts from the bottom of the window.
				int mx = Mouse.getEventX() * field_146294_l
						/ field_146297_k.field_71443_c;
				int my = field_146295_m - Mouse.getEventY() * field_146295_m
						/ field_146297_k.field_71440_d - 1;
				if (mouseInRadioButton(mx - guiLeft, my - guiTop, i)) {
					this.field_146289_q.func_78276_b(data.getGuideName(),
							guiLeft + 190
									- this.field_146289_q
											.func_78256_a(data.getGuideName())
									/ 2, y + guiTop, 0xffffff);
				} else {
					this.field_146289_q.func_78276_b(data.getGuideName(),
							guiLeft + 190
									- this.field_146289_q
											.func_78256_a(data.getGuideName())
									/ 2, y + guiTop, stringColor);
				}
			}
		}
		if (scrollHeight != 139) {
			// The wheel delta is read once per frame, and any movement scrolls exactly one
			// 15-pixel row, clamped to 0..listHeight.
			int wheel = Mouse.getDWheel();
			if (wheel < 0) {
				scrollY += 15;
				if (scrollY > listHeight)
					scrollY = listHeight;
			} else if (wheel > 0) {
				scrollY -= 15;
				if (scrollY < 0)
					scrollY = 0;
			}
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void drawScrollBar() {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		field_146297_k.field_71446_o.func_110577_a(texture);

		// The bar sits 235 pixels into the panel. Its top moves from 19 to 19+(139-scrollHeight)
		// as scrollY goes from 0 to listHeight; with listHeight 30, a thumb of 114 and scrollY 30,
		// it moves down 25. Dividing by 1 avoids zero.
		int barX = (this.field_146294_l - this.xSize >> 1) + 235;

		int barTop = (this.field_146295_m - this.ySize >> 1) + 19
				+ scrollY * (139 - scrollHeight)
				/ (listHeight == 0 ? 1 : listHeight);
		int y = barTop;

		// A top cap row from v=182, middle rows from v=183 and a bottom cap from v=184 give a
		// drawn length of scrollHeight-24, so a thumb of 114 draws 90 pixels.
		this.func_73729_b(barX, y, 205, 182, 5, 1);
		y++;

		for (; y < barTop + scrollHeight - 25; y++) {
			this.func_73729_b(barX, y, 205, 183, 5, 1);
		}
		this.func_73729_b(barX, y, 205, 184, 5, 1);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		// With 5 names, next from index 4 goes to 0 and prev from 0 goes to 4.
		switch (guibutton.field_146127_k) { // buttonID
		case 0: // close / back
			if (state == MAIN) {
				this.field_146297_k.func_147108_a(null);
			} else {
				state = MAIN;
			}
			break;
		case 1: // remove / equip
			if (state == MAIN) {
				FamiliarWatcherClient.removeCurrentFamiliar();
			} else {
				if (!names.isEmpty()) {
					FamiliarWatcherClient.equip(names.get(lastFamiliarNo));
				}
			}
			break;
		case 2: // next
			FamGuideGui.lastFamiliarNo = FamGuideGui.lastFamiliarNo + 1 >= names
					.size() ? 0 : FamGuideGui.lastFamiliarNo + 1;
			break;
		case 3: // prev
			FamGuideGui.lastFamiliarNo = FamGuideGui.lastFamiliarNo - 1 < 0 ? names
					.size() - 1 : FamGuideGui.lastFamiliarNo - 1;
			break;
		case 4: // previous page
			// Pages wrap within 1..3: prev from DESCRIPTION goes to AUTHOR, and next from AUTHOR
			// goes to DESCRIPTION.
			state = state - 1 < DESCRIPTION ? AUTHOR : state - 1;
			break;
		case 5: // next page
			state = state + 1 > AUTHOR ? DESCRIPTION : state + 1;
			break;
		case 6: // open
			state = DESCRIPTION;
			break;
		case 7: // unlock
			// Reachable only when updateButtons has enabled button 7 on the unlock page.
			FamiliarWatcherClient.unlockByXP(names.get(lastFamiliarNo));
			break;
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);

		// A right click closes the screen, whatever the page.
		if (button == 1) {
			this.field_146297_k.func_147108_a(null);
		}
		if (state == this.MAIN) {
			int guiLeft = (this.field_146294_l - this.xSize) >> 1;
			int guiTop = (this.field_146295_m - this.ySize) >> 1;
			x -= guiLeft;
			y -= guiTop;
			// The list area is checked in panel coordinates; its 16..135 band keeps rows that are
			// scrolled out of view from being picked.
			if (button == 0 && x >= 140 && x < 230 && y >= 16 && y < 135) {
				for (int i = 0; i < names.size(); i++) {
					if (mouseInRadioButton(x, y, i)) {
						lastFamiliarNo = i;
						state = DESCRIPTION;
						break;
					}
				}
			}
		}
	}

	/**
	 * Hit box of row index, 101x15 pixels in panel coordinates. With scrollY 0, row 2 spans y
	 * 45..59.
	 */
	public boolean mouseInRadioButton(int mouseX, int mouseY, int index) {
		int x = 140;
		int y = 15 * index + 16 - scrollY;
		return mouseX >= x - 1 && mouseX < x + 100 && mouseY >= y - 1
				&& mouseY < y + 14;
	}

	/**
	 * The main page and detail pages swap the labels of buttons 0 and 1 and show either button 6
	 * or buttons 2 to 5. Button 7 starts hidden and disabled and is shown only on the unlock page.
	 * It is enabled when the familiar is locked and enabled, and either its required level is
	 * above 0 and no greater than field_71068_ca, or func_78758_h returns true.
	 */
	private void updateButtons() {

		if (state != this.MAIN) {
			buttons[0].field_146126_j = I18n.func_135052_a("gui.famguide.back",
					new Object[0]);
			buttons[1].field_146126_j = I18n.func_135052_a(
					"gui.famguide.equip", new Object[0]);

			buttons[2].field_146125_m = buttons[3].field_146125_m = buttons[4].field_146125_m = buttons[5].field_146125_m = true;
			buttons[6].field_146125_m = false;
		} else {
			buttons[0].field_146126_j = I18n.func_135052_a("gui.famguide.close",
					new Object[0]);
			buttons[1].field_146126_j = I18n.func_135052_a(
					"gui.famguide.remove", new Object[0]);
			// Undoes the disabling of equip that a detail page may have applied in the previous
			// frame.
			buttons[1].field_146124_l = true;

			buttons[2].field_146125_m = buttons[3].field_146125_m = buttons[4].field_146125_m = buttons[5].field_146125_m = false;
			buttons[6].field_146125_m = true;
		}

		buttons[7].field_146124_l = buttons[7].field_146125_m = false;
		if (state == UNLOCK) {
			if (!names.isEmpty()) {
				buttons[7].field_146125_m = true;

				FamiliarDataSheet data = FamiliarWatcherClient
						.getDataSheetByName(names.get(lastFamiliarNo));
				if (!data.isUnlocked() && data.enabled) {
					if ((data.getLevelToUnlock() > 0 && data.getLevelToUnlock() <= this.field_146297_k.field_71439_g.field_71068_ca)
							|| this.field_146297_k.field_71442_b.func_78758_h()) {
						this.buttons[7].field_146124_l = true;
					}
				}
			}
		}
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void drawFamiliarModel(float partialTicks, int mouseY,
			int mouseX, String name, FamiliarDataSheet data) {

		// A null stored value also triggers this, so a name whose creation yields null is retried
		// on every frame.
		if (familiars.get(name) == null) {
			Familiar f = FamiliarWatcherClient.createFamiliarByName(name);
			familiars.put(name, f);
		}

		Familiar fam = familiars.get(name);

		// Bob is a ±3-pixel sine of age/10, and spin turns age*0.05 radians into degrees.
		float bob = MathHelper.func_76126_a(FamiliarWatcherClient.age / 10.0F) * 3.0F + 0.1F;

		float spin = FamiliarWatcherClient.age * 0.05F * 57.295776F;
		int guiLeft = (this.field_146294_l - this.xSize) / 2;
		int guiTop = (this.field_146295_m - this.ySize) / 2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		
		GL11.glPushMatrix();
		float scale = data.getGuiScale();
		// The model is placed at the panel corner plus the sheet's offsets, at z=100 in front of
		// the background. Mirroring X and then rotating 180° about Z flips only Y, so a model
		// drawn Y-up stands upright on a Y-down screen.
		GL11.glTranslatef(guiLeft + data.getGuiOffsetX(), guiTop + data.getGuiOffsetY()  + bob, 100.0F);
		GL11.glScalef(-scale, scale, scale);
		
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		
		GL11.glRotatef(spin, 0.0F, -1.0F, 0.0F);
		
		RenderHelper.func_74519_b();
		// Familiar renderers get their GUI entry point; any other renderer gets the generic call
		// with zero position, yaw and partial ticks.
		Render render = RenderManager.field_78727_a.func_78713_a(fam);

		if (render != null) {
			if(render instanceof RenderFamiliar) {
				((RenderFamiliar)render).doRenderInGui(fam, 0, 0, 0, 0, 0);
			} else if(render instanceof RenderFamiliarBiped) {
				((RenderFamiliarBiped)render).doRenderInGui(fam, 0, 0, 0, 0, 0);
			} else {
				render.func_76986_a(fam, 0, 0, 0, 0, 0);
			}
		}
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		// Sets texture unit field_77476_b coordinates to 240, 240 after the entity render.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}

// Stand-in for Minecraft 1.7.10's Gui: records what it would draw in Minecraft's `drawn` list.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        Minecraft.func_71410_x().drawn.add("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    public void func_73732_a(FontRenderer font, String s, int x, int y, int color) {
        font.func_78276_b(s, x - font.func_78256_a(s) / 2, y, color);
    }
}

// Stand-in for Minecraft 1.7.10's FontRenderer: fixed 6 px per character, records each string drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    public int func_78276_b(String s, int x, int y, int color) {
        Minecraft.func_71410_x().drawn.add(String.format("text \"%s\" %d %d #%06x", s, x, y, color & 0xffffff));
        return x + func_78256_a(s);
    }

    public int func_78256_a(String s) {
        return s == null ? 0 : 6 * s.length();
    }
}

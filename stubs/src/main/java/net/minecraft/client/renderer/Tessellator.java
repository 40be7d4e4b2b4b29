// Stand-in for Minecraft 1.7.10's Tessellator: counts the vertices of each draw and records it in Minecraft's `drawn` list.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private int vertices;

    public void func_78382_b() {
        vertices = 0;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices++;
    }

    public int func_78381_a() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.drawn.add("tessellate quads " + vertices + " vertices texture " + mc.field_71446_o.bound);
        return vertices;
    }
}

// Stand-in for Minecraft 1.7.10's OpenGlHelper: GL calls do nothing here.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b;

    public static void func_77475_a(int textureUnit, float x, float y) {
    }
}

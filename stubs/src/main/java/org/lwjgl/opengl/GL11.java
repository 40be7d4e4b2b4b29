// Stand-in for LWJGL 2's GL11: the calls the mods make; there is no GL context, so they do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_COLOR_MATERIAL = 0x0B57;

    public static void glColor4f(float r, float g, float b, float a) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glNormal3f(float x, float y, float z) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }
}

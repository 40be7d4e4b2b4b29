// Stand-in for LWJGL 2's GL12: only the constant the mods use.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}

// Stand-in for LWJGL 2's Mouse: event position (origin bottom left) and wheel, fed by the host.
package org.lwjgl.input;

public class Mouse {
    private static int x, y, wheel;

    public static int getEventX() {
        return x;
    }

    public static int getEventY() {
        return y;
    }

    public static int getDWheel() {
        int w = wheel;
        wheel = 0;
        return w;
    }

    public static void setEventPosition(int x, int y) {
        Mouse.x = x;
        Mouse.y = y;
    }

    public static void addWheel(int amount) {
        wheel += amount;
    }
}

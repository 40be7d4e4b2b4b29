// Stand-in for LWJGL 2's Keyboard: key states set by the host, and LWJGL's key names.
package org.lwjgl.input;

public class Keyboard {
    private static final boolean[] down = new boolean[256];
    private static final String[] names = new String[256];

    static {
        int code = 0;
        for (String s : ("NONE ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET RBRACKET"
                + " RETURN LCONTROL A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA"
                + " PERIOD SLASH RSHIFT MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10 NUMLOCK SCROLL"
                + " NUMPAD7 NUMPAD8 NUMPAD9 SUBTRACT NUMPAD4 NUMPAD5 NUMPAD6 ADD NUMPAD1 NUMPAD2 NUMPAD3 NUMPAD0 DECIMAL"
                + " @57 F11 F12 @64 F13 F14 F15 F16 F17 F18 @70 KANA F19 @79 CONVERT @7B NOCONVERT @7D YEN"
                + " @8D NUMPADEQUALS @90 CIRCUMFLEX AT COLON UNDERLINE KANJI STOP AX UNLABELED @9C NUMPADENTER RCONTROL"
                + " @A7 SECTION @B3 NUMPADCOMMA @B5 DIVIDE @B7 SYSRQ RMENU @C4 FUNCTION PAUSE @C7 HOME UP PRIOR"
                + " @CB LEFT @CD RIGHT @CF END DOWN NEXT INSERT DELETE @DA CLEAR LMETA RMETA APPS POWER SLEEP").split(" ")) {
            if (s.startsWith("@")) code = Integer.parseInt(s.substring(1), 16);
            else names[code++] = s;
        }
    }

    /**
     * Returns only the flag the host last set through setKeyDown; unlike LWJGL, which polls the
     * keyboard and throws when Keyboard was never created, this stub needs no creation.
     */
    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static String getKeyName(int key) {
        return names[key];
    }

    public static void setKeyDown(int key, boolean isDown) {
        down[key] = isDown;
    }
}

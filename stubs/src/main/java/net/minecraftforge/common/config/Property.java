// Stand-in for Forge's Property: one typed (S/I/B) value of a Configuration, with its comment.
package net.minecraftforge.common.config;

public class Property {
    public String comment;
    private final String name;
    private String value;
    char type;

    Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean getBoolean(boolean def) {
        return value.equalsIgnoreCase("true") || !value.equalsIgnoreCase("false") && def;
    }

    /**
     * Only stores the new text; unlike Forge's Property, it keeps no changed flag.
     */
    public void set(String value) {
        this.value = value;
    }
}

// Stand-in for Forge's ConfigElement: exposes a Property to the config screen.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final Property prop;

    public ConfigElement(Property prop) {
        this.prop = prop;
    }

    public String getName() {
        return prop.getName();
    }

    public Object get() {
        return prop.type == 'I' ? (Object) prop.getInt() : prop.type == 'B' ? (Object) prop.getBoolean(false) : prop.getString();
    }

    public void set(Object value) {
        prop.set(String.valueOf(value));
    }
}

// Stand-in for FML's IConfigElement: one named, editable setting shown by GuiConfig.
package cpw.mods.fml.client.config;

public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);
}

// Stand-in for FML's ModContainer: one loaded mod, its @Mod values and its instance.
package cpw.mods.fml.common;

public class ModContainer {
    public final String modid, name, version, guiFactory;
    public final Object mod;

    ModContainer(Mod m, Object mod) {
        modid = m.modid();
        name = m.name();
        version = m.version();
        guiFactory = m.guiFactory();
        this.mod = mod;
    }
}

// Stand-in for FML's FMLPreInitializationEvent: the config directory and the mod's suggested config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir, configFile;

    public FMLPreInitializationEvent(File configDir, File configFile) {
        this.configDir = configDir;
        this.configFile = configFile;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}

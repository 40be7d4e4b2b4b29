/*
 * Keeps three settings in static fields backed by a Forge Configuration file. init loads the file,
 * gets or creates each property with its default and copies the values in. The config screen edits
 * those same Property objects, and onConfigChanged copies them again and saves. init must run
 * before getConfigElements or onConfigChanged, since both use props.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ConfigHandler
{
    public static boolean abilitiesEnabledGlobal = true;
    public static int abilityKey = 37;
    public static boolean checkForUpdates = true;
    
    private static Configuration config;
    /**
     * Read by position: 0 abilitiesEnabledGlobal, 1 abilityKey, 2 checkForUpdates.
     */
    private static Property[] props;
    
    public static void init(File file)
    {
        config = new Configuration(file);
        config.load();
        props = new Property[] { config.get("general", "abilitiesEnabledGlobal", true, "false switches familiar abilities off for everyone"),
                config.get("general", "abilityKey", 37, "Key code that toggles your familiar's abilities (37 = K)"),
                config.get("general", "checkForUpdates", true, "Tell the player when a newer version is out") };
        read();
    }
    
    /** Takes the values from the properties, which the config screen edits, and saves them. */
    private static void read()
    {
        // getBoolean(true) falls back to true when the stored text is not a boolean.
        abilitiesEnabledGlobal = props[0].getBoolean(true);
        abilityKey = props[1].getInt();
        checkForUpdates = props[2].getBoolean(true);
        config.save();
    }
    
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // Changes to other mods' configs fire the same event and are ignored.
        if (FamiliarsAPI.MODID.equals(event.modID))
            read();
    }
    
    public static List<IConfigElement> getConfigElements()
    {
        List<IConfigElement> list = new ArrayList<IConfigElement>();
        for (Property prop : props)
            list.add(new ConfigElement(prop));
        return list;
    }
}

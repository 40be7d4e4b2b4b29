/*
 * Mod entry class that wires everything up across the loading stages. preInit sets up the proxy,
 * config handler, config path and guide item. init opens the network channel and registers the
 * packet, login and tick handlers, the guide recipes and the projectile entity. postInit applies
 * the unlockables file to the registered familiars, and each server start resets the per-player
 * map in FamiliarWatcherServer.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;
import de.cytalor.FamiliarsAPI.common.item.ItemFamGuide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@Mod(modid = FamiliarsAPI.MODID, name = "Familiars API", version = FamiliarsAPI.VERSION, guiFactory = "de.cytalor.FamiliarsAPI.client.gui.GuiFactory", dependencies = "before:*")
public class FamiliarsAPI
{
    public final static String VERSION = "1.7.10";
    public final static String MODID = "FamiliarsAPI";
    
    public static Item guide;
    
    /**
     * Set in preInit; until then getPath returns "null/FamiliarsUnlockables.cfg".
     */
    private static String configPath;
    
    @SidedProxy(clientSide = "de.cytalor.FamiliarsAPI.client.ClientProxy", serverSide = "de.cytalor.FamiliarsAPI.common.CommonProxy")
    public static CommonProxy proxy;
    
    public static FMLEventChannel channel;
    
    @Mod.Instance(MODID)
    public static FamiliarsAPI instance;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        proxy.preInit();
    
        configPath = event.getModConfigurationDirectory().getPath();
        ConfigHandler.init(event.getSuggestedConfigurationFile());
        FMLCommonHandler.instance().bus().register(new ConfigHandler());
    
        guide = new ItemFamGuide().func_77655_b("FamGuide");
        GameRegistry.registerItem(guide, "FamGuide");
    }
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent evt)
    {
        // Created here in init, so the send methods in FamiliarWatcherServer and
        // ServerPacketHandler only work after this stage.
        channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(MODID);
        channel.register(new ServerPacketHandler());
        
        proxy.load();
        FMLCommonHandler.instance().bus().register(new PlayerTracker());
        FMLCommonHandler.instance().bus().register(new ServerTickHandler());
        
        // Shaped recipe with five items in a plus pattern. The shapeless recipe below takes the
        // same five items, so either layout yields one guide.
        GameRegistry.addRecipe(new ItemStack(guide, 1), new Object[] { " X ", "Y#Z", " W ", 'X', Items.field_151070_bp, 'Y', Items.field_151078_bh,
                '#', Items.field_151122_aG, 'Z', Items.field_151103_aS, 'W', Items.field_151016_H });
        GameRegistry.addShapelessRecipe(new ItemStack(guide, 1), Items.field_151070_bp, Items.field_151078_bh, Items.field_151122_aG, Items.field_151103_aS, Items.field_151016_H);
        
        //Register the projectiles as entity
        EntityRegistry.registerModEntity(FamiliarProjectile.class, "Projectile", 0, this, 160, 5, true);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent evt)
    {
        // Runs after every mod's init stage, so familiars registered by then have sheets in
        // stringToData for the file to update.
        readUnlockables();
    }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent evt)
    {
        FamiliarWatcherServer.init();
    }
    
    /**
     * Each non-'#' line is split on ';' and is applied only when it has exactly three parts and a
     * known name. The parts are not trimmed, so "Owl;true;30" enables Owl at cost 30, while "Owl;
     * true;30" disables it. A non-numeric cost throws into the last catch, which stops the read
     * and skips the rewrite.
     */
    public static void readUnlockables()
    {
        try (BufferedReader fileIn = new BufferedReader(new InputStreamReader(new FileInputStream(getPath()))))
        {
            String line;
            while ((line = fileIn.readLine()) != null)
            {
                if (line.trim().startsWith("#"))
                    continue;
                
                String[] parts = line.trim().split(";");
                
                if (parts.length == 3)
                {
                    FamiliarDataSheet data = FamiliarWatcherServer.stringToData.get(parts[0]);
                    if (data != null)
                    {
                        data.enabled = parts[1].equals("true");
                        data.levelToUnlock = Integer.parseInt(parts[2]);
                    }
                }
            }
            // Rewrites the file after a successful read so that it lists every registered familiar
            // with its current values, including newly added ones.
            createUnlockables();
        }
        catch (FileNotFoundException e)
        {
            createUnlockables();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Overwrites the file with a '#' header and then one name;enabled;cost line per entry of
     * stringToData, in HashMap order.
     */
    public static void createUnlockables()
    {
        try
        {
            PrintWriter fileOut = new PrintWriter(new File(getPath()));

            fileOut.println("# familiarname; true = enabled/false = disabled; XP cost (if 0 then avaiable from beginning)");
            
            for (String familiar : FamiliarWatcherServer.stringToData.keySet())
            {
                FamiliarDataSheet data = FamiliarWatcherServer.stringToData.get(familiar);
                fileOut.print(familiar + ";");
                fileOut.print(data.enabled + ";");
                fileOut.println(data.getLevelToUnlock());
            }
            
            fileOut.close();
            
        }
        catch (Exception ex)
        {
            System.out.println("Could not create FamiliarsUnlockables.cfg");
            ex.printStackTrace();
        }
    }
    
    private static String getPath()
    {
        return configPath + "/FamiliarsUnlockables.cfg";
    }
}

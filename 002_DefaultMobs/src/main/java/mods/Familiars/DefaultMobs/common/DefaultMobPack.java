/*
 * Mod entry point that sets up nine familiars and their network channel. preInit runs first and
 * reads two key codes from the config file into static fields. load then builds one data sheet per
 * familiar, using those key codes in the description text. It registers each familiar with
 * FamiliarWatcherServer and with the proxy. Last, it opens the packet channel and calls
 * proxy.load.
 */
package mods.Familiars.DefaultMobs.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;

import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;
import mods.Familiars.DefaultMobs.common.entity.FamiliarEnderman;
import mods.Familiars.DefaultMobs.common.entity.FamiliarIronGolem;
import mods.Familiars.DefaultMobs.common.entity.FamiliarOcelot;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSkeleton;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSnowGolem;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpiderJockey;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSquid;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.apache.logging.log4j.Level;

@Mod(modid="FamiliarsDefaultMobPack", name="Familiars DefaultMobPack", version="1.6.4", dependencies="after:FamiliarsAPI")
public class DefaultMobPack
{

  /**
   * FML picks the proxy class by side, so the server gets CommonProxy. There getKeyName returns
   * null, and string concatenation in load writes it as the text null.
   */
  @SidedProxy(clientSide="mods.Familiars.DefaultMobs.client.ClientProxy", serverSide="mods.Familiars.DefaultMobs.common.CommonProxy")
  public static CommonProxy proxy;

  @Mod.Instance("FamiliarsDefaultMobPack")
  public static DefaultMobPack instance;
  /**
   * Set only in load. PacketHandler.sendSpider and sendTeleport dereference it, so they depend on
   * load having run.
   */
  public static FMLEventChannel channel;
  /**
   * Defaults that preInit replaces with the config values. load reads them for description text,
   * and the familiars read them on each key check.
   */
  public static int spiderKey = 42;
  public static int activateKey = 19;

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event)
  {
    proxy.preInit();

    // Configuration.get adds the property with its default when it is absent. The save in finally
    // then writes it out, so a missing entry ends up in the file as 42 or 19.
    Configuration configuration = new Configuration(event.getSuggestedConfigurationFile());
    try
    {
      configuration.load();
      Property prop = configuration.get("general", "spiderKey", "42");
      prop.comment = "key-code for climbing with spider (see http://www.minecraftwiki.net/wiki/Key_codes)";
      spiderKey = prop.getInt();

      prop = configuration.get("general", "teleportKey", "19");
      prop.comment = "key-code for teleporting with enderman (see http://www.minecraftwiki.net/wiki/Key_codes)";
      activateKey = prop.getInt();
    } catch (Exception e) {
      FMLLog.log(Level.ERROR, e, "DefaultMobPack has a problem loading it's configuration", new Object[0]);
      FMLLog.severe(e.getMessage(), new Object[0]);
    }
    finally {
      configuration.save();
    }
  }

  public static String getVersion()
  {
    return "1.6.4";
  }

  public static String getModName() {
    return "DefaultMobPack";
  }

  @Mod.EventHandler
  public void load(FMLInitializationEvent evt)
  {
    // Every data sheet below shares this pack and author.
    String packName = "Default MobPack";
    String authorName = "familiar-maker";

    // Chicken, ocelot and snow golem are available from the start. The other six need XP, from 5
    // for the squid to 25 for the enderman.
    FamiliarDataSheet chickenData = new FamiliarDataSheet().setDescription("player is gliding down for 2 sec")
      .setGuideName("Chicken")
      .setPackName(packName)
      .setAuthor(authorName)
      .availableFromBeginning()
      .setGuiScale(180.0F);

    FamiliarDataSheet skeletonData = new FamiliarDataSheet().setDescription("attacks mobs with arrows, deals 2 damage")
      .setGuideName("Skeleton")
      .setPackName(packName)
      .setAuthor(authorName)
      .setXPToUnlock(10);

    // getKeyName runs once here, so the text keeps the key as it was at load. Later changes to
    // spiderKey do not update it.
    FamiliarDataSheet spiderData = new FamiliarDataSheet().setDescription("the player is able to climb walls while holding " + proxy.getKeyName(spiderKey))
      .setGuideName("Spider")
      .setPackName(packName)
      .setAuthor(authorName)
      .setXPToUnlock(7);

    FamiliarDataSheet squidData = new FamiliarDataSheet().setDescription("the player can stay longer under water")
      .setGuideName("Squid")
      .setPackName(packName)
      .setAuthor(authorName)
      .setXPToUnlock(5);

    FamiliarDataSheet spiderJockeyData = new FamiliarDataSheet().setDescription("attacks mobs with arrows and the player is able to climb walls while holding " + proxy.getKeyName(spiderKey))
      .setGuideName("SpiderJockey")
      .setPackName(packName)
      .setAuthor(authorName)
      .setXPToUnlock(20);

    FamiliarDataSheet ocelotData = new FamiliarDataSheet().setDescription("faster sprinting")
      .setGuideName("Ocelot")
      .setPackName(packName)
      .setAuthor(authorName)
      .availableFromBeginning()
      .setGuiScale(130.0F);

    FamiliarDataSheet snowData = new FamiliarDataSheet().setDescription("throws snowballs, deals 1 damage")
      .setGuideName("Snow Golem")
      .setPackName(packName)
      .setAuthor(authorName)
      .availableFromBeginning();

    FamiliarDataSheet ironData = new FamiliarDataSheet().setDescription("throws mobs into air, deals 2-5 damage + falldamage for mob")
      .setGuideName("Iron Golem")
      .setPackName(packName)
      .setAuthor(authorName)
      .setGuiOffsetY(120.0F)
      .setXPToUnlock(15);

    // Evaluated once at load, like the spider text. The 2 hearts in the text match the 4.0F damage
    // in FamiliarEnderman.teleport.
    FamiliarDataSheet enderData = new FamiliarDataSheet().setDescription("Teleport by pressing " + proxy.getKeyName(activateKey) + " costs 2 hearts")
      .setGuideName("Enderman")
      .setPackName(packName)
      .setAuthor(authorName)
      .setGuiOffsetY(120.0F)
      .setGuiScale(140.0F)
      .setXPToUnlock(25);

    // Each familiar gets its own number, 10 through 18, in call order. The same name and data
    // sheet also go to the proxy below, so both lists must stay paired.
    FamiliarWatcherServer.registerFamiliar("Chicken", FamiliarChicken.class, instance, 10, chickenData);
    FamiliarWatcherServer.registerFamiliar("Skeleton", FamiliarSkeleton.class, instance, 11, skeletonData);
    FamiliarWatcherServer.registerFamiliar("Spider", FamiliarSpider.class, instance, 12, spiderData);
    FamiliarWatcherServer.registerFamiliar("SpiderJockey", FamiliarSpiderJockey.class, instance, 13, spiderJockeyData);
    FamiliarWatcherServer.registerFamiliar("Squid", FamiliarSquid.class, instance, 14, squidData);
    FamiliarWatcherServer.registerFamiliar("Ocelot", FamiliarOcelot.class, instance, 15, ocelotData);
    FamiliarWatcherServer.registerFamiliar("SnowGolem", FamiliarSnowGolem.class, instance, 16, snowData);
    FamiliarWatcherServer.registerFamiliar("IronGolem", FamiliarIronGolem.class, instance, 17, ironData);
    FamiliarWatcherServer.registerFamiliar("Enderman", FamiliarEnderman.class, instance, 18, enderData);

    // Proxy registration. CommonProxy's version is empty, so only the client proxy does anything
    // with these calls.
    proxy.registerFamiliar("Chicken", FamiliarChicken.class, chickenData);
    proxy.registerFamiliar("Skeleton", FamiliarSkeleton.class, skeletonData);
    proxy.registerFamiliar("Spider", FamiliarSpider.class, spiderData);
    proxy.registerFamiliar("SpiderJockey", FamiliarSpiderJockey.class, spiderJockeyData);
    proxy.registerFamiliar("Squid", FamiliarSquid.class, squidData);
    proxy.registerFamiliar("Ocelot", FamiliarOcelot.class, ocelotData);
    proxy.registerFamiliar("SnowGolem", FamiliarSnowGolem.class, snowData);
    proxy.registerFamiliar("IronGolem", FamiliarIronGolem.class, ironData);
    proxy.registerFamiliar("Enderman", FamiliarEnderman.class, enderData);

    // This name must match the string PacketHandler passes to FMLProxyPacket. Otherwise client
    // packets do not reach the handler registered next.
    channel = NetworkRegistry.INSTANCE.newEventDrivenChannel("Familiars_Def_C");
    channel.register(new PacketHandler());

    // Runs last, after the familiars and channel exist, and registers the update checker.
    proxy.load();
  }

  @Mod.EventHandler
  public void modsLoaded(FMLPostInitializationEvent evt)
  {
  }
}

/*
 * Starts one game through Game with version data and two config files written beforehand. It then
 * checks what loading the API and the pack left behind: items, entity ids and renderers, network
 * channels, mod order, config files and the settings each mod read. apiSettings also changes
 * abilityKey through the API's config screen and rereads the saved file. All tests share the game
 * from start, so a value one test sets stays for the tests run after it.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;
import net.minecraft.client.renderer.entity.RenderManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // Both versions are 9.0, yet apiSettings expects a notice for DefaultMobPack only, so the pack
    // reports it even though the API file written next sets checkForUpdates false.
    Game.updateSource("FamiliarsAPI=9.0\nDefaultMobPack=9.0\n");
    Game.start(false, "FamiliarsAPI.cfg", "general {\n    B:checkForUpdates=false\n}\n", "FamiliarsDefaultMobPack.cfg", "general {\n    S:spiderKey=57\n    S:teleportKey=20\n}\n");
  }

  private static String file(String name) throws Exception
  {
    // Reads the file from disk each time, so assertions see what the mods wrote back rather than
    // the text passed to Game.start.
    return new String(Files.readAllBytes(new File(Game.dir, "config/" + name).toPath()), "UTF-8");
  }

  // Registrations, renderers, channels, mod order, config files
  @Test
  public void load() throws Exception
  {
    assertNotNull(GameRegistry.items.get("FamGuide"));
    assertEquals(0, EntityRegistry.registrations.get(FamiliarProjectile.class).id);
    assertTrue(RenderManager.field_78727_a.entityRenderMap.containsKey(FamiliarProjectile.class));
    // Order matters: entry i must be registered with id 10 + i, e.g. Enderman as 18, while the
    // projectile takes 0.
    String[] names = { "Chicken", "Skeleton", "Spider", "SpiderJockey", "Squid", "Ocelot", "SnowGolem", "IronGolem", "Enderman" };
    for (int i = 0; i < 9; i++)
    {
      // Each name must match a class Familiar plus that name in the pack's entity package, e.g.
      // FamiliarSpiderJockey.
      Class<?> c = Class.forName("mods.Familiars.DefaultMobs.common.entity.Familiar" + names[i]);
      EntityRegistry.Registration r = EntityRegistry.registrations.get(c);
      assertEquals(10 + i, r.id);
      assertEquals("Familiar " + names[i], r.name);
      assertTrue(names[i], RenderManager.field_78727_a.entityRenderMap.containsKey(c));
    }
    assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("FamiliarsAPI"));
    assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("Familiars_Def_C"));
    List<ModContainer> mods = Loader.instance().getModList();
    // The API is expected first and the pack second, so no other @Mod class may sort ahead of
    // them.
    assertEquals("FamiliarsAPI", mods.get(0).modid);
    assertEquals("FamiliarsDefaultMobPack", mods.get(1).modid);
    for (String f : new String[] { "FamiliarsAPI.cfg", "FamiliarsDefaultMobPack.cfg", "FamiliarsUnlockables.cfg" })
      assertTrue(f, new File(Game.dir, "config/" + f).isFile());
  }

  // Settings read from the file (no API update message); the config screen applies and saves at once
  @Test
  public void apiSettings() throws Exception
  {
    assertFalse(ConfigHandler.checkForUpdates);
    Game.run("tick");
    assertEquals("[\u00a7b New update available for DefaultMobPack!]", Game.clientPlayer().chat.toString());
    Game.run("config FamiliarsAPI", "set abilityKey 38", "done");
    assertEquals(38, ConfigHandler.abilityKey);
    String f = file("FamiliarsAPI.cfg");
    assertTrue(f.contains("# Key code that toggles") && f.contains("I:abilityKey=38") && f.contains("B:checkForUpdates=false"));
  }

  // Pack keys read, named in descriptions, file written back with comments
  @Test
  public void packSettings() throws Exception
  {
    assertTrue(desc("Spider").endsWith("holding SPACE"));
    assertTrue(desc("SpiderJockey").endsWith("holding SPACE"));
    assertTrue(desc("Enderman").contains("pressing T "));
    String f = file("FamiliarsDefaultMobPack.cfg");
    assertTrue(f.contains("# key-code for climbing with spider"));
    assertTrue(f.contains("# key-code for teleporting with enderman"));
    assertTrue(f.contains("S:spiderKey=57") && f.contains("S:teleportKey=20"));
  }

  private static String desc(String name)
  {
    return FamiliarWatcherServer.stringToData.get(name).getDescription();
  }
}

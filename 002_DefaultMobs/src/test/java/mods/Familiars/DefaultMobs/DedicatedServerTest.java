/*
 * Starts the game as a dedicated server and checks three things in one test: both mods chose their
 * common proxies, the update check logs on a tick, and an equipped familiar returns after a
 * restart with its owner and keeps moving.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.util.List;

import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;
import mods.Familiars.DefaultMobs.common.CommonProxy;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;
import net.minecraft.client.main.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class DedicatedServerTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(true);
  }

  // Server proxies, update check on a tick, login data, saved familiar returns and ticks
  @Test
  public void dedicated()
  {
    assertNull(Main.mc);
    assertSame(de.cytalor.FamiliarsAPI.common.CommonProxy.class, FamiliarsAPI.proxy.getClass());
    assertSame(CommonProxy.class, DefaultMobPack.proxy.getClass());
    // The first tick runs UpdateChecker's one-time check.
    assertTrue(Game.run("tick").contains("New update available for DefaultMobPack"));
    FamiliarWatcherServer.equip("Chicken", Game.serverPlayer());
    String log = Game.run("restart", "tick");
    // After the restart the player is sent FamiliarsAPI messages, one of which must match these
    // bytes exactly.
    assertTrue(log, log.contains("[to Player] FamiliarsAPI 000000000043006800690063006b0065006e005b005d\n"));
    assertTrue(log.contains("[to Player] FamiliarsAPI 00000002"));
    List<FamiliarChicken> fams = Game.entities(Game.serverWorld(), FamiliarChicken.class);
    assertEquals(1, fams.size());
    FamiliarChicken fam = fams.get(0);
    assertEquals("Player", fam.getOwnerName());
    double x = fam.field_70165_t, y = fam.field_70163_u, z = fam.field_70161_v;
    Game.run("tick 5");
    assertFalse(fam.field_70128_L);
    // Any position change over five ticks shows the restored familiar is being ticked, not only
    // loaded.
    assertTrue(x != fam.field_70165_t || y != fam.field_70163_u || z != fam.field_70161_v);
  }
}

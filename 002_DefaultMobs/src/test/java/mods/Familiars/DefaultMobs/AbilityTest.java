package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import mods.Familiars.DefaultMobs.common.PacketHandler;
import net.minecraft.entity.player.EntityPlayer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AbilityTest
{
  static EntityPlayer p;

  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
  }

  @Before
  public void reset()
  {
    Game.serverPlayer().field_70143_R = 0;
    Game.run("tp 0.5 4 0.5", "ground on", "motion 0 0 0", "water off", "sprint off", "wall off", "look 0 0", "tick");
    p = Game.clientPlayer();
  }

  static void equip(int row)
  {
    Game.run("creative on", "give FamGuide", "use", "click 280 " + (57 + 15 * Math.min(row, 7)), row > 7 ? "button 2" : "",
        "button 5", "button 7", "button 1", "close", "tick 2");
  }

  static double sprint()
  {
    Game.run("sprint on", "motion 0.2 0 0", "tick");
    return p.field_70159_w;
  }

  // The chicken slows a fall (plain gravity gives -0.57) and resets fall distance; a plain long fall lands on the ground.
  @Test
  public void chicken()
  {
    Game.run("tp 0.5 40 0.5", "ground off", "tick 60");
    assertEquals(4, Game.serverPlayer().field_70163_u, 0);
    Game.run("respawn", "tick");
    equip(0);
    Game.run("tp 0.5 30 0.5", "ground off", "motion 0 -0.5 0", "tick");
    assertTrue(p.field_70181_x > -0.4 && p.field_70181_x < 0);
    assertEquals(0, p.field_70143_R, 0);
  }

  // The ocelot multiplies sprint motion on the ground by 1.45.
  @Test
  public void ocelot()
  {
    equip(3);
    assertEquals(0.2 * 0.546 * 1.45, sprint(), 1e-6);
  }

  // The squid keeps air up under water.
  @Test
  public void squid()
  {
    equip(8);
    Game.run("water on", "tick 100");
    assertTrue(p.func_70086_ai() > 290);
  }

  // The spider climbs only with key 42 held; the server resets fall distance only for a spider.
  @Test
  public void spider()
  {
    EntityPlayer s = Game.serverPlayer();
    s.field_70143_R = 5;
    PacketHandler.sendSpider(p);
    assertEquals(5, s.field_70143_R, 0);
    equip(6);
    Game.run("tp 0.5 10 0.5", "ground off", "wall on");
    s.field_70143_R = 5;
    Game.run("tick");
    assertTrue(p.field_70181_x < 0 && s.field_70143_R == 5);
    Game.run("key 42 down", "tick", "key 42 up");
    assertEquals(0.2, p.field_70181_x, 0);
    assertTrue(s.field_70143_R < 1);
  }

  // The enderman teleports onto the block looked at for 4 health, once although both copies read the key;
  // nothing in view costs nothing.
  @Test
  public void enderman()
  {
    equip(1);
    float h = p.func_110143_aJ();
    Game.run("look 0 -90", "tick 12", "key 19 down", "tick 12", "key 19 up", "tick");
    assertEquals(h, p.func_110143_aJ(), 0);
    Game.run("block 0 5 5 stone", "look 0 0", "key 19 down", "tick 12", "key 19 up", "tick", "block 0 5 5 air");
    assertEquals(h - 4, p.func_110143_aJ(), 0);
    assertEquals(6, p.field_70163_u, 0);
    assertEquals(5.5, p.field_70161_v, 0);
    Game.run("tick 15", "look 0 30", "tick 15");
    h = p.func_110143_aJ();
    Game.run("key 19 down", "tick", "key 19 up", "tick 2");
    assertEquals(h - 4, p.func_110143_aJ(), 0);
  }

  // The ability key toggles abilities (chat, server told) and the global setting switches them off.
  @Test
  public void toggle()
  {
    equip(3);
    Game.run("key 37 down", "tick", "key 37 up", "tick");
    assertTrue(p.chat.contains("\u00a7b Familiarabilities disabled"));
    assertFalse(FamiliarWatcherServer.getPlayerInfo(Game.serverPlayer()).abilitiesEnabled);
    assertEquals(0.2 * 0.546, sprint(), 1e-6);
    Game.run("key 37 down", "tick", "key 37 up");
    assertTrue(sprint() > 0.15);
    Game.run("config FamiliarsAPI", "set abilitiesEnabledGlobal false", "done");
    assertFalse(ConfigHandler.abilitiesEnabledGlobal);
    assertEquals(0.2 * 0.546, sprint(), 1e-6);
    Game.run("config FamiliarsAPI", "set abilitiesEnabledGlobal true", "done");
  }
}

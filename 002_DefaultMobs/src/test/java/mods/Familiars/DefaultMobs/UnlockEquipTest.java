/*
 * Takes one player through unlocking Spider, equipping it, removing it and getting an equipped
 * familiar back after relog and restart, each test starting from the state the previous one left.
 * start writes an unlockables file with Squid disabled at level 5. open closes any screen, gives
 * and uses a fresh guide, runs the given commands and returns the screen shown. info reads the
 * server's saved record for the player, and alive runs one tick before listing the server's
 * familiars so that spawns and removals are counted.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import de.cytalor.FamiliarsAPI.client.ClientPacketHandler;
import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.client.gui.FamGuideGui;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.PlayerInfo;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarOcelot;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;

// Runs in name order: a unlocks Spider, b equips it, c removes it, d checks persistence.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UnlockEquipTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false, "FamiliarsUnlockables.cfg", "Squid;false;5\n");
  }

  static FamGuideGui open(String... lines)
  {
    Game.run("close", "give FamGuide", "use");
    Game.run(lines);
    return (FamGuideGui) Main.mc.field_71462_r;
  }

  static PlayerInfo info()
  {
    return FamiliarWatcherServer.getPlayerInfo(Game.serverPlayer());
  }

  static List<Familiar> alive()
  {
    Game.run("tick");
    return Game.entities(Game.serverWorld(), Familiar.class);
  }

  @Test // Unlock button needs enough levels (or creative), a locked and enabled familiar; click pays and stores; no raise
  public void a_unlock()
  {
    // The button shows but stays disabled after xp 6 and is enabled after xp 1; clicking it leaves
    // level 0, so the levels given are exactly the price.
    FamGuideGui gui = open("click 280 147", "button 5", "xp 6", "tick");
    assertTrue(gui.buttons[7].field_146125_m);
    assertFalse(gui.buttons[7].field_146124_l);
    Game.run("xp 1", "tick");
    assertTrue(gui.buttons[7].field_146124_l);
    Game.run("button 7");
    assertEquals(0, Game.serverPlayer().field_71068_ca);
    // A client asking for 5 levels back must not change the server level, which stays 0.
    ClientPacketHandler.sendXPchange(5);
    assertEquals(0, Game.serverPlayer().field_71068_ca);
    assertEquals("Spider;", info().unlocks);
    assertTrue(FamiliarWatcherClient.getDataSheetByName("Spider").isUnlocked());
    Game.run("creative on");
    // Creative offers no unlock for Spider because it is already unlocked; the button is enabled
    // again only on the page reached by two presses of button 3.
    assertFalse(gui.buttons[7].field_146124_l);
    Game.run("button 3", "button 3");
    assertTrue(gui.buttons[7].field_146124_l);
    Game.run("button 2", "button 2", "button 2", "button 2");
    assertFalse(gui.buttons[7].field_146124_l);
    Game.run("creative off");
  }

  @Test // Equip spawns beside the player, the client gets its copy, the choice is saved; equip replaces
  public void b_equip()
  {
    FamGuideGui gui = open("click 280 102", "button 1", "button 0", "click 280 147", "button 1");
    List<Familiar> fams = alive();
    assertEquals(1, fams.size());
    assertTrue(fams.get(0) instanceof FamiliarSpider);
    assertTrue(fams.get(0).func_70032_d(Game.serverPlayer()) < 3);
    assertTrue(FamiliarWatcherClient.currentFamiliar instanceof FamiliarSpider);
    assertTrue(FamiliarWatcherClient.currentFamiliar.field_70170_p.field_72995_K);
    assertFalse(gui.buttons[1].field_146124_l);
    // Blanking the client's choice makes the relog prove that the server sends it back.
    FamiliarWatcherClient.lastChoosenFamiliar = "";
    Game.run("relog");
    assertEquals("Spider", info().lastChoosenFamiliar);
    assertEquals("Spider", FamiliarWatcherClient.lastChoosenFamiliar);
  }

  @Test // Remove on the main page removes it on both sides and clears the saved choice
  public void c_remove()
  {
    Game.run("tick");
    assertEquals(1, alive().size());
    open("button 1");
    assertNull(FamiliarWatcherClient.currentFamiliar);
    assertEquals("", FamiliarWatcherClient.lastChoosenFamiliar);
    assertTrue(alive().isEmpty());
    assertTrue(Game.entities(Main.mc.field_71441_e, Familiar.class).isEmpty());
    // After a relog and three ticks no familiar may be spawned, as the cleared choice leaves
    // nothing to restore.
    Game.run("relog", "tick 3");
    assertEquals("", info().lastChoosenFamiliar);
    assertTrue(alive().isEmpty());
  }

  @Test // Unlocks and the last familiar come back by themselves after relog and after restart
  public void d_persist()
  {
    // Equips Ocelot from the row at y 102, the familiar expected back in each round.
    open("click 280 102", "button 1", "close");
    for (String how : new String[] { "relog", "restart" })
    {
      // Locking Spider on the client first means isUnlocked can only pass if the server resends
      // the unlock.
      FamiliarWatcherClient.getDataSheetByName("Spider").lock();
      Game.run(how, "tick");
      List<Familiar> fams = alive();
      assertEquals(how, 1, fams.size());
      assertTrue(fams.get(0) instanceof FamiliarOcelot);
      assertTrue(FamiliarWatcherClient.currentFamiliar instanceof FamiliarOcelot);
      assertEquals("Spider;", info().unlocks);
      assertTrue(FamiliarWatcherClient.getDataSheetByName("Spider").isUnlocked());
    }
  }
}

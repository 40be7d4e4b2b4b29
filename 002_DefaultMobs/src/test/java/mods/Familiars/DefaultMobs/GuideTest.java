/*
 * Drives the guide screen with typed clicks, buttons and wheel steps, then reads back the frame
 * from the list of draw calls. open closes any screen, gives and uses a fresh guide, runs the
 * extra lines and returns the current screen. at gives the index of the first draw call for a
 * text, so comparing indexes checks drawing order; -1 means not drawn.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.client.main.Main;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.client.gui.FamGuideGui;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;

public class GuideTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
  }

  static FamGuideGui open(String... lines)
  {
    Game.run("close", "give FamGuide", "use");
    Game.run(lines);
    // A null screen casts to null, which craftAndUse checks.
    return (FamGuideGui) Main.mc.field_71462_r;
  }

  static int at(String text)
  {
    for (int i = 0; i < Main.mc.drawn.size(); i++)
      if (Main.mc.drawn.get(i).startsWith("text \"" + text + "\""))
        return i;
    return -1;
  }

  @Test // Both recipes give the guide, a wrong grid none; use opens it on the client only, nothing consumed
  public void craftAndUse()
  {
    // Each grid lists nine slots, with '-' for an empty one; the third grid lacks the gunpowder.
    assertTrue(Game.run("craft - spider_eye - rotten_flesh book bone - gunpowder -").contains("in hand: FamGuide x1"));
    assertTrue(Game.run("craft gunpowder - bone - book - rotten_flesh - spider_eye").contains("in hand: FamGuide x1"));
    assertTrue(Game.run("craft - spider_eye - rotten_flesh book bone - - -").contains("no recipe"));
    assertNotNull(open());
    ItemStack held = Game.clientPlayer().heldItem;
    assertEquals(1, held.field_77994_a);
    assertSame(FamiliarsAPI.guide, held.func_77973_b());
    Game.run("close");
    // Using the item on the server side opens no screen.
    FamiliarsAPI.guide.func_77659_a(held, Game.serverWorld(), Game.serverPlayer());
    assertNull(Main.mc.field_71462_r);
  }

  @Test // Login creates the save file and sends the data; without data the guide shows only the message
  public void login()
  {
    assertTrue(new File(Game.dir, "saves/World/familiarSaveFile.dat").isFile());
    assertTrue(FamiliarWatcherClient.dataRecieved);
    open();
    assertEquals(-1, at("Missing data from the server"));
    // With the flag cleared, the next redraw shows the message instead of rows.
    FamiliarWatcherClient.dataRecieved = false;
    Game.run("tick");
    assertEquals(-1, at("Chicken"));
    assertTrue(at("Missing data from the server") >= 0);
    Game.run("relog");
    assertTrue(FamiliarWatcherClient.dataRecieved);
  }

  @Test // "None", sorted rows, hover in white, wheel scroll clamped with the bar, row click by scrolled row
  public void mainPage()
  {
    // y 72 hovers the second row, Enderman, drawn white at y 71 while the other rows stay #303030.
    FamGuideGui gui = open("mouse 280 72");
    assertTrue(at("None") >= 0);
    String[] rows = { "Chicken", "Enderman", "Iron Golem", "Ocelot", "Skeleton", "Snow Golem", "Spider", "SpiderJockey" };
    for (int i = 1; i < rows.length; i++)
      assertTrue(rows[i], at(rows[i - 1]) < at(rows[i]));
    assertEquals(-1, at("Squid"));
    assertTrue(Main.mc.drawn.contains("text \"Enderman\" 251 71 #ffffff"));
    assertTrue(Main.mc.drawn.contains("text \"Chicken\" 254 56 #303030"));
    assertTrue(Main.mc.drawn.contains("rect 320 55 205 182 5 1"));
    // Nine rows fill eight slots, so two steps down scroll one row. Enderman moves to y 56, Squid
    // takes the last slot at 56 + 7 × 15 = 161, and the bar moves from 55 to 69.
    Game.run("wheel -1", "wheel -1", "tick");
    assertTrue(Main.mc.drawn.contains("text \"Squid\" 260 161 #303030"));
    assertTrue(Main.mc.drawn.contains("text \"Enderman\" 251 56 #303030"));
    assertTrue(Main.mc.drawn.contains("rect 320 69 205 182 5 1"));
    assertEquals(-1, at("Chicken"));
    Game.run("click 280 57");
    // With one row scrolled, y 57 hits Enderman, so the number is its list index 1, not its slot
    // 0.
    assertEquals(1, gui.state);
    assertEquals(1, FamGuideGui.lastFamiliarNo);
    open("wheel -1", "wheel 1", "tick");
    assertTrue(at("Chicken") >= 0);
    // Back at the top, y 87 is slot 2, which has list index 2.
    Game.run("click 280 87");
    assertEquals(2, FamGuideGui.lastFamiliarNo);
  }

  @Test // Page cycle, author page, next/prev wrap, back, right click; lock and no equip for a locked one
  public void pages()
  {
    // (147 - 57) / 15 = 6 picks Spider, whose page draws the rect at 107 76 and disables
    // buttons[1].
    FamGuideGui gui = open("click 280 147");
    assertEquals(1, gui.state);
    assertTrue(Main.mc.drawn.contains("rect 107 76 207 169 7 9"));
    assertFalse(gui.buttons[1].field_146124_l);
    Game.run("button 5");
    assertTrue(at("Costs 7 XP levels") >= 0);
    Game.run("button 5");
    assertTrue(at("Author") >= 0 && at("Default MobPack") >= 0);
    Game.run("button 5");
    assertEquals(1, gui.state);
    Game.run("button 4");
    assertEquals(3, gui.state);
    // From Chicken, number 0, button 3 wraps back to the last familiar, 8, and button 2 wraps
    // forward to 0.
    Game.run("button 0", "click 280 57", "button 3");
    assertEquals(8, FamGuideGui.lastFamiliarNo);
    Game.run("button 2");
    assertEquals(0, FamGuideGui.lastFamiliarNo);
    assertTrue(gui.buttons[1].field_146124_l);
    for (String s : Main.mc.drawn)
      assertFalse(s.startsWith("rect 107 76 207"));
    Game.run("button 0");
    // button 0 goes back to the list without closing the screen; only the right click closes it.
    assertEquals(0, gui.state);
    assertSame(gui, Main.mc.field_71462_r);
    Game.run("click 200 200 right");
    assertNull(Main.mc.field_71462_r);
  }
}

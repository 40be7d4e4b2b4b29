/*
 * Checks the familiar registry and unlock data through both watchers in one started game. Client
 * unlocks must reach the server's PlayerInfo, server locks must reach the client, and unknown or
 * duplicate names must be refused.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import de.cytalor.FamiliarsAPI.client.ClientPacketHandler;
import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.PlayerInfo;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;
import mods.Familiars.DefaultMobs.common.entity.FamiliarOcelot;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSkeleton;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;

public class ApiTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
  }

  /**
   * Looks up the server's record for the one test player on each call.
   */
  static PlayerInfo info()
  {
    return FamiliarWatcherServer.getPlayerInfo(Game.serverPlayer());
  }

  @Test // unlockWithNotify reaches the server; lock locks on the client, deselects only the chosen one, reports back
  public void lockAndUnlock()
  {
    FamiliarWatcherClient.unlockWithNotify("Spider");
    FamiliarWatcherClient.unlockWithNotify("Squid");
    // unlocks is a string of names each ending in ';', so substring checks find each entry.
    assertTrue(info().unlocks.contains("Spider;") && info().unlocks.contains("Squid;"));
    FamiliarWatcherClient.equip("Spider");
    // The tick lets the equip take effect before currentFamiliar is read.
    Game.run("tick");
    assertTrue(FamiliarWatcherClient.currentFamiliar instanceof FamiliarSpider);
    FamiliarWatcherServer.lock(Game.serverPlayer(), "Spider");
    assertFalse(FamiliarWatcherClient.getDataSheetByName("Spider").isUnlocked());
    assertNull(FamiliarWatcherClient.currentFamiliar);
    // No remembered choice is the empty string, not null.
    assertEquals("", FamiliarWatcherClient.lastChoosenFamiliar);
    assertEquals("Squid;", info().unlocks);
    FamiliarWatcherClient.equip("Ocelot");
    Game.run("tick");
    // Ocelot is equipped, so locking Squid must leave Ocelot chosen and still current on the
    // client.
    FamiliarWatcherServer.lock(Game.serverPlayer(), "Squid");
    assertEquals("", info().unlocks);
    assertEquals("Ocelot", FamiliarWatcherClient.lastChoosenFamiliar);
    assertTrue(FamiliarWatcherClient.currentFamiliar instanceof FamiliarOcelot);
  }

  @Test // Unknown names create and spawn nothing; a second client registration logs and keeps the first
  public void unknownAndTwice()
  {
    assertNull(FamiliarWatcherServer.createFamiliarByName("Nope"));
    assertNull(FamiliarWatcherClient.createFamiliarByName("Nope"));
    // Sends the unknown name through the real equip packet; after a tick the server must have no
    // current familiar and no Familiar entity.
    ClientPacketHandler.sendEquip("Nope");
    Game.run("tick");
    assertNull(info().currentFamiliar);
    assertTrue(Game.entities(Game.serverWorld(), Familiar.class).isEmpty());
    // Repeated lookups return the same PlayerInfo object.
    assertSame(info(), info());
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Errors go to System.out, so it is captured here and restored right after the two
    // registrations.
    System.setOut(new PrintStream(log, true));
    // Chicken is taken, so this name clash fails; the next call fails on the class already
    // registered as Chicken.
    FamiliarWatcherClient.registerFamiliar("Chicken", FamiliarSkeleton.class, new FamiliarDataSheet());
    FamiliarWatcherClient.registerFamiliar("Hen", FamiliarChicken.class, new FamiliarDataSheet());
    System.setOut(out);
    assertTrue(log.toString().contains("[ERROR] A Familiar with the name Chicken or its class already exists!"));
    assertTrue(log.toString().contains("[ERROR] A Familiar with the name Hen"));
    // Every mapping from the first registration must survive, and Hen gets no data sheet.
    assertSame(FamiliarChicken.class, FamiliarWatcherClient.stringToClass.get("Chicken"));
    assertEquals("Chicken", FamiliarWatcherClient.getFamiliarNameByClass(FamiliarChicken.class));
    assertEquals("Chicken", FamiliarWatcherClient.getDataSheetByName("Chicken").getGuideName());
    assertNull(FamiliarWatcherClient.getDataSheetByName("Hen"));
  }
}

/*
 * Starts the game with an unlockables file holding a comment, a disabled familiar, duplicate and
 * short Spider lines and an unknown Wolf. It then checks the server sheets, the rewritten file,
 * the client's copy and the guide text.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import de.cytalor.FamiliarsAPI.client.FamiliarWatcherClient;
import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import net.minecraft.client.main.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class UnlockablesTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false, "FamiliarsUnlockables.cfg", "# Spider;true;1\nSkeleton;false;10\nSquid;true;0\nSpider;true;3\nSpider;9\nWolf;true;4\nChicken;true;5\n");
  }

  // File read, rewritten with all nine, values sent at login and shown in the guide
  @Test
  public void unlockables() throws Exception
  {
    FamiliarDataSheet skeleton = FamiliarWatcherServer.stringToData.get("Skeleton");
    assertFalse(skeleton.enabled);
    assertEquals(10, skeleton.getLevelToUnlock());
    assertEquals(0, FamiliarWatcherServer.stringToData.get("Squid").getLevelToUnlock());
    assertEquals(3, FamiliarWatcherServer.stringToData.get("Spider").getLevelToUnlock());
    List<String> lines = Files.readAllLines(new File(Game.dir, "config/FamiliarsUnlockables.cfg").toPath());
    // Ten lines for nine familiar entries leave room for one other line; familiars absent from the
    // input come back with their own values, e.g. IronGolem;true;15.
    assertEquals(10, lines.size());
    for (String n : new String[] { "Chicken;true;5", "Skeleton;false;10", "Spider;true;3", "SpiderJockey;true;20", "Squid;true;0",
        "Ocelot;true;0", "SnowGolem;true;0", "IronGolem;true;15", "Enderman;true;25" })
      assertTrue(n, lines.contains(n));
    assertTrue(FamiliarWatcherClient.dataRecieved);
    FamiliarDataSheet squid = FamiliarWatcherClient.stringToData.get("Squid");
    // Squid at level 0 is available from the beginning and unlocked, while Chicken at 5 is not
    // available from the beginning.
    assertTrue(squid.availableFromBeginning && squid.isUnlocked());
    assertFalse(FamiliarWatcherClient.stringToData.get("Chicken").availableFromBeginning);
    skeleton = FamiliarWatcherClient.stringToData.get("Skeleton");
    assertFalse(skeleton.enabled || skeleton.isUnlocked());
    Game.run("give FamGuide", "use", "click 280 147", "button 5");
    // The page at y 147 is Spider's, so it must show the cost 3 taken from the file.
    assertTrue(Main.mc.drawn.toString(), Main.mc.drawn.toString().contains("Costs 3 XP levels"));
  }
}

/*
 * Feeds version data for both mods and checks that one tick puts one update notice for each into
 * the client chat, and that three more ticks repeat neither.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UpdateCheckTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.updateSource("FamiliarsAPI=1.7.11\nDefaultMobPack=2.0\n");
    Game.start(false);
  }

  // Both mods tell the player once about a newer version
  @Test
  public void updateCheck()
  {
    Game.run("tick");
    List<String> chat = Game.clientPlayer().chat;
    String api = "\u00a7b New update available for FamiliarsAPI!", pack = "\u00a7b New update available for DefaultMobPack!";
    assertTrue(chat.toString(), chat.contains(api) && chat.contains(pack));
    Game.run("tick 3");
    // Counting over the whole chat catches a notice sent again on a later tick.
    assertEquals(1, Collections.frequency(chat, api));
    assertEquals(1, Collections.frequency(chat, pack));
  }
}

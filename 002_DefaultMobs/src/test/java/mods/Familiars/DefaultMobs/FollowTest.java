package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Ordered: the follow test runs on the familiar the dimension test brought back.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FollowTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
    Game.run("creative on", "give FamGuide", "use", "click 280 117", "button 5", "button 7", "button 1", "close", "tick");
  }

  static List<Familiar> fams(int dim)
  {
    return Game.entities(Main.server.func_71218_a(dim), Familiar.class);
  }

  static Familiar fam()
  {
    return fams(Game.serverPlayer().field_71093_bK).get(0);
  }

  // A familiar left in another dimension is re-created in the player's; it goes on death, returns on respawn.
  @Test
  public void a_dimensionAndDeath()
  {
    Familiar old = fam();
    Game.run("dimension -1", "tick");
    assertTrue(old.field_70128_L);
    assertEquals(0, fams(0).size());
    assertEquals(1, fams(-1).size());
    assertSame(Game.serverPlayer(), fams(-1).get(0).player);
    Game.run("die", "tick");
    assertEquals(0, fams(-1).size() + fams(0).size());
    Game.run("respawn", "tick");
    assertEquals(1, fams(0).size());
  }

  // Hovers beside and above the player, bobs, turns with the player, jumps to it when far.
  @Test
  public void b_follow()
  {
    Game.run("tick 20");
    EntityPlayer p = Game.serverPlayer();
    Familiar f = fam();
    double x = f.field_70165_t, y = f.field_70163_u, z = f.field_70161_v;
    assertTrue(f.func_70032_d(p) < 2 && y > p.field_70163_u);
    Game.run("tick 5");
    assertNotEquals(y, f.field_70163_u, 0.001);
    Game.run("look 90 0", "tick 20");
    assertTrue(Math.hypot(f.field_70165_t - x, f.field_70161_v - z) > 0.5);
    Game.run("tp 60 4 60", "tick");
    Familiar c = Game.entities(Main.mc.field_71441_e, Familiar.class).get(0);
    assertTrue(c.func_70032_d(Game.clientPlayer()) < 1);
  }
}

/*
 * Checks familiar combat on the server: each test equips a familiar through the guide screen,
 * spawns mobs and ticks until something happens. clear removes every entity except familiars and
 * players before each test, so lookups see only the mobs a test spawns.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.world.World;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AttackTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
  }

  @Before
  public void clear()
  {
    for (Entity e : all(Entity.class))
      if (!(e instanceof Familiar || e instanceof EntityPlayer))
        e.func_70106_y();
    Game.run("tick");
  }

  static Familiar equip(int row)
  {
    // Rows sit at y = 57 + 15 × row, so row 4 is clicked at y 117; the method returns the familiar
    // the server actually equipped.
    Game.run("creative on", "give FamGuide", "use", "button 1", "click 280 " + (57 + 15 * row), "button 5", "button 7", "button 1", "close", "tick");
    return FamiliarWatcherServer.getPlayerInfo(Game.serverPlayer()).currentFamiliar;
  }

  static <T> List<T> all(Class<T> c)
  {
    return Game.entities(Game.serverWorld(), c);
  }

  static int until(BooleanSupplier c)
  {
    int t = 0;
    // Returns 0 if the condition already holds; otherwise it runs at most 80 ticks, and a timeout
    // returns 81 because t++ still counts the failed check.
    while (!c.getAsBoolean() && t++ < 80)
      Game.run("tick");
    return t;
  }

  static EntityZombie zombie(String at)
  {
    Game.run("spawn zombie " + at);
    List<EntityZombie> z = all(EntityZombie.class);
    // Takes the last zombie in list order as the one just spawned.
    return z.get(z.size() - 1);
  }

  // After the attack delay the skeleton shoots an arrow that takes 2 health; a pig is never its target.
  @Test
  public void skeletonShoots()
  {
    equip(4);
    EntityZombie z = zombie("3 4 0.5");
    int t = until(() -> !all(FamiliarProjectile.class).isEmpty());
    assertEquals(60, t);
    Game.run("tick 5");
    // A zombie's 20 health minus the arrow's 2 leaves 18 within five ticks of flight.
    assertEquals(18, z.func_110143_aJ(), 0);
    z.func_70106_y();
    // 70 ticks exceed the 60-tick delay, so no arrow by then means the pig was never targeted, and
    // it keeps its 10 health.
    Game.run("spawn pig 2 4 0.5", "tick 70");
    assertTrue(all(FamiliarProjectile.class).isEmpty());
    assertEquals(10, all(EntityPig.class).get(0).func_110143_aJ(), 0);
  }

  // Nearest visible target wins, a solid block hides one; players and familiars are never targets.
  @Test
  public void targets()
  {
    Familiar f = equip(4);
    Game.run("tick 20");
    EntityZombie far = zombie("-0.5 4 6"), near = zombie("-0.5 4 -3");
    assertSame(near, f.findEntityToAttack());
    // The stone lies between the familiar and the nearer zombie, so the farther one becomes the
    // target.
    Game.run("block -1 5 -2 stone");
    assertSame(far, f.findEntityToAttack());
    Familiar base = new Familiar(null);
    assertTrue(base.canSetAsTarget(new EntityPig(null)));
    assertFalse(base.canSetAsTarget(Game.serverPlayer()) || base.canSetAsTarget(f));
    Game.run("block -1 5 -2 air");
  }

  // The snow golem throws a snowball with the bow sound.
  @Test
  public void snowGolemThrows()
  {
    equip(5);
    zombie("3 4 0.5");
    World w = Game.serverWorld();
    // Clearing first makes the first newly recorded sound the throw's.
    w.sounds.clear();
    until(() -> !w.sounds.isEmpty());
    assertFalse(all(EntitySnowball.class).isEmpty());
    assertTrue(w.sounds.contains("random.bow at FamiliarSnowGolem"));
  }

  // The iron golem hits for 2-4 and lifts the mob.
  @Test
  public void ironGolemHits()
  {
    equip(2);
    EntityZombie z = zombie("2 4 0.5");
    until(() -> z.func_110143_aJ() < 20);
    float h = z.func_110143_aJ();
    // The zombie starts at 20, so 16 to 18 left means 2 to 4 damage, and y above 4 shows the lift.
    assertTrue(h >= 16 && h <= 18);
    assertTrue(z.field_70163_u > 4);
  }
}

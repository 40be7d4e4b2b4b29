/*
 * Equips one familiar at a time through the guide and checks the lines the client records in
 * Main.mc.drawn, plus model part angles read between ticks. equip selects a guide row and returns
 * that list, and model reads a renderer's private model field by reflection. clear removes every
 * server zombie before each test, since parts and arrowAndGuide spawn zombies that would otherwise
 * remain.
 */
package mods.Familiars.DefaultMobs;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import mods.Familiars.DefaultMobs.common.entity.FamiliarChicken;
import mods.Familiars.DefaultMobs.common.entity.FamiliarIronGolem;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelChicken;
import net.minecraft.client.model.ModelIronGolem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.monster.EntityZombie;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RenderTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Game.start(false);
  }

  @Before
  public void clear()
  {
    for (EntityZombie z : Game.entities(Game.serverWorld(), EntityZombie.class))
      z.func_70106_y();
  }

  static List<String> equip(int row)
  {
    // Rows 0 to 7 are clicked at y = 57 + 15 × row, e.g. row 4 at 117; higher rows click the row 7
    // spot at 162 and then press button 2.
    Game.run("creative on", "give FamGuide", "use", "click 280 " + (57 + 15 * Math.min(row, 7)), row > 7 ? "button 2" : "",
        "button 5", "button 7", "button 1", "close", "tick");
    return Main.mc.drawn;
  }

  static Object model(Class<?> c) throws Exception
  {
    Field f = RendererLivingEntity.class.getDeclaredField("field_77045_g");
    f.setAccessible(true);
    return f.get(RenderManager.field_78727_a.entityRenderMap.get(c));
  }

  // Each familiar is drawn in the world by its registered renderer; the jockey as spider and skeleton.
  @Test
  public void world()
  {
    String[] n = {"Chicken", "Enderman", "IronGolem", "Ocelot", "Skeleton", "SnowGolem", "Spider", "SpiderJockey", "Squid"};
    // An empty entry expects the plain RenderFamiliar, e.g. IronGolem must be drawn "by
    // RenderFamiliar".
    String[] r = {"Chicken", "Enderman", "", "", "Skeleton", "", "Spider", "SpiderJockey", "Squid"};
    for (int i = 0; i < 9; i++)
      assertTrue(n[i], equip(i).contains("render Familiar" + n[i] + " by RenderFamiliar" + r[i]));
    List<String> d = equip(7);
    assertTrue(d.contains("render FamiliarSpider by RenderFamiliarSpider"));
    assertTrue(d.contains("render FamiliarSkeleton by RenderFamiliarSkeleton"));
  }

  // The chicken's wings move between frames; the iron golem's arms swing after an attack.
  @Test
  public void parts() throws Exception
  {
    equip(0);
    ModelChicken c = (ModelChicken) model(FamiliarChicken.class);
    float a = c.field_78111_g.field_78808_h;
    Game.run("tick");
    assertNotEquals(a, c.field_78111_g.field_78808_h, 0.01);
    equip(2);
    ModelIronGolem g = (ModelIronGolem) model(FamiliarIronGolem.class);
    // The arm angle is taken after 64 ticks with a zombie nearby and must differ by more than 0.01
    // one tick later.
    Game.run("spawn zombie 2 4 0.5", "tick 64");
    a = g.field_78177_c.field_78795_f;
    Game.run("tick");
    assertNotEquals(a, g.field_78177_c.field_78795_f, 0.01);
  }

  // The familiar arrow is drawn by RenderFamiliarProjectile in six textured quads; the open guide draws the selected familiar's model.
  @Test
  public void arrowAndGuide()
  {
    equip(4);
    Game.run("spawn zombie 3 4 0.5");
    int t = 0;
    // Polls for at most 70 ticks; t reaching 70 means the projectile was never drawn.
    while (!Main.mc.drawn.contains("render FamiliarProjectile by RenderFamiliarProjectile") && t++ < 70)
      Game.run("tick");
    assertTrue(t < 70);
    // Exactly six arrow-textured quads of four vertices are expected in the recorded list.
    assertEquals(6, Collections.frequency(Main.mc.drawn, "tessellate quads 4 vertices texture minecraft:textures/entity/arrow.png"));
    Game.run("give FamGuide", "use", "click 280 102");
    assertTrue(Main.mc.drawn.contains("model FamModelOcelot of FamiliarOcelot by RenderFamiliar"));
    Game.run("close");
  }
}

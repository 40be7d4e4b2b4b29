package mods.Familiars.DefaultMobs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * Starts the stand-in game with both mods, as the start does, and types lines into it. Surefire runs each test
 * class in a JVM of its own, so each class starts the game once, in @BeforeClass.
 */
public class Game
{
  public static File dir;
  private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

  /** Writes the config files given as name/text pairs into a fresh game folder, then starts the game there. */
  public static void start(boolean dedicated, String... configFiles) throws IOException
  {
    dir = Files.createTempDirectory("game").toFile();
    new File(dir, "config").mkdirs();
    for (int i = 0; i < configFiles.length; i += 2)
      Files.write(new File(dir, "config/" + configFiles[i]).toPath(), configFiles[i + 1].getBytes("UTF-8"));
    if (System.getProperty("updatechecker.source") == null)
      System.setProperty("updatechecker.source", new File("../stubs/update-source/versions.txt").toURI().toString());
    System.setOut(new PrintStream(out, true));
    Main.start(dir, "World", "Player", dedicated);
  }

  /** Points the update checker at a fresh file holding the given versions. */
  public static void updateSource(String versions) throws IOException
  {
    File f = File.createTempFile("versions", ".txt");
    Files.write(f.toPath(), versions.getBytes("UTF-8"));
    System.setProperty("updatechecker.source", f.toURI().toString());
  }

  /** Types the lines, one action each, and returns what the game printed meanwhile. */
  public static String run(String... lines)
  {
    out.reset();
    for (String line : lines)
      Main.run(line);
    return out.toString();
  }

  public static EntityPlayerMP serverPlayer()
  {
    return Main.server.func_71203_ab().byName("Player");
  }

  public static EntityPlayer clientPlayer()
  {
    return Main.mc.field_71439_g;
  }

  public static World serverWorld()
  {
    return Main.server.func_71218_a(serverPlayer().field_71093_bK);
  }

  public static <T> List<T> entities(World world, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Entity entity : world.field_72996_f)
      if (type.isInstance(entity))
        found.add(type.cast(entity));
    return found;
  }
}

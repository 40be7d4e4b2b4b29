// Stand-in for Minecraft 1.7.10's launcher: loads the mods, starts the game and takes the player's actions as typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main {
    public static Minecraft mc;
    public static MinecraftServer server;
    private static File dir;
    private static String world, name;
    private static final Map<String, Class<? extends EntityLiving>> mobs = new HashMap<String, Class<? extends EntityLiving>>();

    static {
        mobs.put("zombie", EntityZombie.class);
        mobs.put("pig", EntityPig.class);
        mobs.put("ghast", EntityGhast.class);
        mobs.put("dragon", EntityDragon.class);
    }

    public static void main(String[] args) throws Exception {
        boolean dedicated = false;
        File gameDir = new File("run");
        String worldName = "World", playerName = "Player";
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--server"))
                dedicated = true;
            else if (args[i].equals("--dir"))
                gameDir = new File(args[++i]);
            else if (args[i].equals("--world"))
                worldName = args[++i];
            else if (args[i].equals("--player"))
                playerName = args[++i];
        }
        start(gameDir, worldName, playerName, dedicated);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // Each typed line runs one command until input ends or the line is quit. A
        // RuntimeException is printed and the loop carries on, and the server is stopped
        // afterwards.
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        server.stop();
        System.out.println("saved and stopped");
    }

    /** Loads the mods, starts the server on the save and joins it as the player. */
    public static void start(File gameDir, String worldName, String playerName, boolean dedicated) {
        dir = gameDir;
        world = worldName;
        name = playerName;
        if (!dedicated)
            mc = new Minecraft();
        // The client, when there is one, is created before the mods load, so
        // Minecraft.func_71410_x() already returns it while they load.
        Loader.instance().loadMods(dedicated ? Side.SERVER : Side.CLIENT, new File(gameDir, "config"));
        join();
    }

    private static void join() {
        server = new MinecraftServer(dir, world, mc != null);
        server.start();
        if (mc != null)
            mc.join(server, name);
        else
            server.login(name);
    }

    private static EntityPlayerMP serverPlayer() {
        return server.func_71203_ab().byName(name);
    }

    private static EntityPlayer player() {
        return mc != null ? mc.field_71439_g : serverPlayer();
    }

    /** One game tick: the server tick, then the client tick, then a frame. */
    public static void tick() {
        server.tick();
        if (mc != null) {
            mc.tick();
            mc.frame();
        }
    }

    /**
     * The client player keeps the given stack, and the server player gets a separate stack with
     * the same item and count.
     */
    private static void hold(ItemStack stack) {
        player().heldItem = stack;
        serverPlayer().heldItem = new ItemStack(stack.func_77973_b(), stack.field_77994_a);
        System.out.println("in hand: " + stack.func_77973_b().unlocalizedName + " x" + stack.field_77994_a);
    }

    /**
     * Vanilla names take priority over registered ones, and "-" is allowed to give null, which
     * craft uses for an empty cell.
     */
    private static Item item(String itemName) {
        Item item = Items.byName.containsKey(itemName) ? Items.byName.get(itemName) : GameRegistry.items.get(itemName);
        if (item == null && !itemName.equals("-"))
            throw new IllegalArgumentException("unknown item " + itemName);
        return item;
    }

    private static boolean on(String word) {
        return word.equals("on") || word.equals("down") || word.equals("true");
    }

    public static void run(String line) throws RuntimeException {
        String[] a = line.split("\\s+");
        EntityPlayer player = player();
        GuiScreen screen = mc != null ? mc.field_71462_r : null;
        if (a[0].equals("tick")) {
            for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
                tick();
        } else if (a[0].equals("use")) {
            ItemStack stack = player.heldItem;
            if (stack != null) {
                // With a client present, the item is used on both sides: first the client's stack,
                // then the server player's own stack.
                stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
                if (mc != null)
                    stack.func_77973_b().func_77659_a(serverPlayer().heldItem, serverPlayer().field_70170_p, serverPlayer());
            }
        } else if (a[0].equals("give")) {
            hold(new ItemStack(item(a[1]), 1));
        } else if (a[0].equals("craft")) {
            // The nine names fill the grid row by row, so "craft a b c - - - - - -" puts a recipe
            // in the top row only.
            Item[] grid = new Item[9];
            for (int i = 0; i < 9; i++)
                grid[i] = item(a[i + 1]);
            ItemStack result = GameRegistry.findMatchingRecipe(grid);
            if (result == null)
                System.out.println("no recipe matches");
            else
                hold(result);
        } else if (a[0].equals("screen")) {
            mc.frame();
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
            for (String drawn : mc.drawn)
                if (drawn.startsWith("text \"") || drawn.startsWith("model") || drawn.startsWith("render") || drawn.startsWith("tessellate"))
                    System.out.println("  " + drawn);
            if (screen != null)
                for (GuiButton b : screen.field_146292_n)
                    System.out.println("  button " + b.field_146127_k + " \"" + b.field_146126_j + "\" shown=" + b.field_146125_m + " enabled=" + b.field_146124_l);
        } else if (a[0].equals("click")) {
            screen.click(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 && a[3].equals("right") ? 1 : 0);
        } else if (a[0].equals("button")) {
            for (GuiButton b : new ArrayList<GuiButton>(screen.field_146292_n))
                if (b.field_146127_k == Integer.parseInt(a[1]))
                    screen.click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
        } else if (a[0].equals("mouse")) {
            mc.mouseX = Integer.parseInt(a[1]);
            mc.mouseY = Integer.parseInt(a[2]);
            // This turns GUI coordinates into LWJGL display pixels, with the origin at
            // bottom-left. At 854x480 with a 427x240 GUI, mouse 100 50 gives 200 and 480 - 51*2 =
            // 378.
            Mouse.setEventPosition(mc.mouseX * mc.field_71443_c / 427, mc.field_71440_d - (mc.mouseY + 1) * mc.field_71440_d / 240);
        } else if (a[0].equals("wheel")) {
            Mouse.addWheel(Integer.parseInt(a[1]));
        } else if (a[0].equals("key")) {
            Keyboard.setKeyDown(Integer.parseInt(a[1]), on(a[2]));
            // A press is also sent to the open screen, with no character.
            if (screen != null && on(a[2]))
                screen.key((char) 0, Integer.parseInt(a[1]));
        } else if (a[0].equals("close")) {
            mc.func_147108_a(null);
        } else if (a[0].equals("mods")) {
            for (ModContainer mod : Loader.instance().getModList())
                System.out.println(mod.modid + " \"" + mod.name + "\" " + mod.version + (mod.guiFactory.isEmpty() ? "" : " [config]"));
        } else if (a[0].equals("config")) {
            for (ModContainer mod : Loader.instance().getModList()) {
                if (mod.modid.equals(a[1]) && !mod.guiFactory.isEmpty()) {
                    try {
                        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory).newInstance();
                        factory.initialize(mc);
                        // The config screen gets the current screen, possibly null, as its parent.
                        mc.func_147108_a(factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(screen));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        } else if (a[0].equals("set")) {
            ((GuiConfig) screen).set(a[1], a[2]);
        } else if (a[0].equals("done")) {
            ((GuiConfig) screen).done();
        } else if (a[0].equals("xp")) {
            serverPlayer().func_82242_a(Integer.parseInt(a[1]));
        } else if (a[0].equals("creative")) {
            mc.field_71442_b.creative = on(a[1]);
        } else if (a[0].equals("tp")) {
            player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        } else if (a[0].equals("look")) {
            player.func_70101_b(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
            player.field_70761_aq = player.field_70177_z;
        } else if (a[0].equals("motion")) {
            player.field_70159_w = Double.parseDouble(a[1]);
            player.field_70181_x = Double.parseDouble(a[2]);
            player.field_70179_y = Double.parseDouble(a[3]);
        } else if (a[0].equals("ground")) {
            player.field_70122_E = on(a[1]);
        } else if (a[0].equals("water")) {
            player.inWater = on(a[1]);
        } else if (a[0].equals("sprint")) {
            player.sprinting = on(a[1]);
        } else if (a[0].equals("wall")) {
            player.field_70123_F = on(a[1]);
        } else if (a[0].equals("spawn")) {
            try {
                // Any failure here, including an unknown name, is reported as an unknown mob.
                EntityLiving mob = mobs.get(a[1]).getConstructor(World.class).newInstance((World) null);
                mob.func_70012_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0.0F, 0.0F);
                server.func_71218_a(serverPlayer().field_71093_bK).func_72838_d(mob);
            } catch (Exception e) {
                throw new IllegalArgumentException("unknown mob " + a[1]);
            }
        } else if (a[0].equals("block")) {
            Block block = Blocks.byName.get(a[4]);
            int x = Integer.parseInt(a[1]), y = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]);
            server.func_71218_a(serverPlayer().field_71093_bK).func_147449_b(x, y, z, block);
            if (mc != null)
                mc.field_71441_e.func_147449_b(x, y, z, block);
        } else if (a[0].equals("status")) {
            status(player);
        } else if (a[0].equals("dimension")) {
            server.changeDimension(serverPlayer(), Integer.parseInt(a[1]));
        } else if (a[0].equals("die")) {
            serverPlayer().func_70097_a(DamageSource.field_76380_i, 1000.0F);
        } else if (a[0].equals("respawn")) {
            server.respawn(serverPlayer());
        } else if (a[0].equals("relog")) {
            // Relog keeps the server and its worlds. Restart also stops the server and builds a
            // new one on the same save.
            if (mc != null) {
                mc.leave();
                mc.join(server, name);
            } else {
                server.logout(serverPlayer());
                server.login(name);
            }
        } else if (a[0].equals("restart")) {
            if (mc != null)
                mc.leave();
            server.stop();
            join();
        } else if (!a[0].isEmpty()) {
            System.out.println("unknown command " + a[0]);
        }
        // Every command except screen, which has already drawn a frame, ends with a frame so that
        // drawn matches the current state.
        if (mc != null && !a[0].equals("screen"))
            mc.frame();
    }

    private static void status(EntityPlayer player) {
        System.out.printf("player %s at %.2f %.2f %.2f dim %d motion %.3f %.3f %.3f health %.1f air %d fall %.2f levels %d%s%n", player.getDisplayName(),
                player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_71093_bK, player.field_70159_w, player.field_70181_x,
                player.field_70179_y, player.func_110143_aJ(), player.func_70086_ai(), player.field_70143_R, player.field_71068_ca, player.field_70128_L ? " dead" : "");
        List<World> worlds = new ArrayList<World>();
        worlds.add(server.func_71218_a(0));
        worlds.add(server.func_71218_a(-1));
        worlds.add(server.func_71218_a(1));
        if (mc != null)
            worlds.add(mc.field_71441_e);
        for (World world : worlds) {
            for (Entity entity : world.field_72996_f) {
                if (entity instanceof EntityPlayer)
                    continue;
                String what = entity.getClass().getSimpleName();
                // An entity whose data value 17 is a String is shown with that value instead of
                // its health.
                if (entity.field_70180_af.values.get(17) instanceof String)
                    what += " of " + entity.field_70180_af.values.get(17);
                if (entity instanceof EntityLivingBase && !(entity.field_70180_af.values.get(17) instanceof String))
                    what += String.format(" health %.1f", ((EntityLivingBase) entity).func_110143_aJ());
                System.out.printf("%s dim %d: %s at %.2f %.2f %.2f%n", world.field_72995_K ? "client" : "server", world.dimension, what,
                        entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            }
        }
    }
}

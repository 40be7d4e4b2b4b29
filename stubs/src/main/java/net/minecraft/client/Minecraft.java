// Stand-in for Minecraft 1.7.10's Minecraft (the client): its world and player, the open screen, ticks and frames.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft {
    private static Minecraft instance;
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854, field_71440_d = 480;
    public int mouseX, mouseY;
    /** What the last frame drew, a line a thing. */
    public final List<String> drawn = new ArrayList<String>();
    private final Map<Entity, Entity> twins = new IdentityHashMap<Entity, Entity>();
    private MinecraftServer server;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Screens always get 427x240, the GUI size of the default 854x480 window at GUI scale 2;
     * Minecraft works this size out from the current window and GUI scale.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null)
            screen.func_146280_a(this, 427, 240);
    }

    /** Joins the server as the named player: the client's world and player first, then the login. */
    public void join(MinecraftServer server, String name) {
        this.server = server;
        field_71441_e = new WorldClient(0);
        field_71439_g = new EntityClientPlayerMP(field_71441_e, name);
        field_71439_g.func_70012_b(0.5D, 4.0D, 0.5D, 0.0F, 0.0F);
        field_71439_g.field_70122_E = true;
        field_71441_e.func_72838_d(field_71439_g);
        server.login(name);
    }

    public void leave() {
        func_147108_a(null);
        server.logout(serverPlayer());
        field_71439_g = null;
        field_71441_e = null;
        twins.clear();
    }

    public EntityPlayerMP serverPlayer() {
        return server.func_71203_ab().byName(field_71439_g.getDisplayName());
    }

    /** One client tick: what the server sent is taken, tick events run around the world update, the move is sent back. */
    public void tick() {
        EntityPlayerMP sent = serverPlayer();
        receive(sent);
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71441_e.updateEntities();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (!field_71439_g.field_70128_L)
            sent.moveFromClient(field_71439_g);
    }

    /**
     * This takes the place of network packets. State is copied straight from the server player and
     * from the server world of its dimension, and each mirrored entity keeps one client twin,
     * looked up by identity and built through its (World) constructor.
     */
    private void receive(EntityPlayerMP sent) {
        EntityClientPlayerMP player = field_71439_g;
        if (sent.field_71093_bK != field_71441_e.dimension) {
            twins.clear();
            field_71441_e = new WorldClient(sent.field_71093_bK);
            field_71441_e.func_72838_d(player);
        }
        if (sent.teleported) {
            player.func_70012_b(sent.field_70165_t, sent.field_70163_u, sent.field_70161_v, sent.field_70177_z, sent.field_70125_A);
            player.field_70143_R = 0;
            sent.teleported = false;
        }
        if (player.field_70128_L && !sent.field_70128_L && !field_71441_e.field_72996_f.contains(player))
            field_71441_e.func_72838_d(player);
        player.field_70128_L = sent.field_70128_L;
        player.func_70606_j(sent.func_110143_aJ());
        player.field_71068_ca = sent.field_71068_ca;
        WorldServer world = server.func_71218_a(sent.field_71093_bK);
        for (Entity entity : world.field_72996_f) {
            if (!EntityRegistry.registrations.containsKey(entity.getClass()) && !(entity instanceof EntityLiving))
                continue;
            Entity twin = twins.get(entity);
            if (twin == null) {
                try {
                    twin = entity.getClass().getConstructor(World.class).newInstance(field_71441_e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                twins.put(entity, twin);
                field_71441_e.func_72838_d(twin);
            }
            twin.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            twin.func_70101_b(entity.field_70177_z, entity.field_70125_A);
            twin.field_70159_w = entity.field_70159_w;
            twin.field_70181_x = entity.field_70181_x;
            twin.field_70179_y = entity.field_70179_y;
            twin.field_70180_af.values.putAll(entity.field_70180_af.values);
            if (entity instanceof EntityLiving)
                ((EntityLiving) twin).func_70606_j(((EntityLiving) entity).func_110143_aJ());
        }
        for (Iterator<Map.Entry<Entity, Entity>> it = twins.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Entity, Entity> pair = it.next();
            // A twin is dropped once its source entity is dead or has left that world.
            if (pair.getKey().field_70128_L || !world.field_72996_f.contains(pair.getKey())) {
                pair.getValue().func_70106_y();
                it.remove();
            }
        }
    }

    /** One frame: every other entity of the client world through RenderManager, then the open screen. */
    public void frame() {
        // Nothing is actually drawn: Gui calls append lines to drawn, and this list is cleared
        // first.
        drawn.clear();
        for (Entity entity : new ArrayList<Entity>(field_71441_e.field_72996_f))
            if (entity != field_71439_g)
                RenderManager.field_78727_a.func_147940_a(entity, entity.field_70165_t - field_71439_g.field_70165_t, entity.field_70163_u - field_71439_g.field_70163_u,
                        entity.field_70161_v - field_71439_g.field_70161_v, entity.field_70177_z, 1.0F);
        if (field_71462_r != null)
            field_71462_r.func_73863_a(mouseX, mouseY, 1.0F);
    }
}

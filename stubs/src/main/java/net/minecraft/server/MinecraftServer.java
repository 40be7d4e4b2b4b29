// Stand-in for Minecraft 1.7.10's MinecraftServer: the integrated or dedicated server with worlds 0, -1 and 1.
package net.minecraft.server;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    private static MinecraftServer instance;
    private final File gameDir;
    private final String folderName;
    private final boolean singlePlayer;
    private final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();

    public MinecraftServer(File gameDir, String folderName, boolean singlePlayer) {
        this.gameDir = gameDir;
        this.folderName = folderName;
        this.singlePlayer = singlePlayer;
        for (int dimension : new int[] { 0, -1, 1 })
            worlds.put(dimension, new WorldServer(dimension));
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    public void start() {
        instance = this;
        func_71209_f(singlePlayer ? "saves/" + folderName : folderName).mkdirs();
        Loader.instance().serverStarted();
    }

    public void stop() {
        for (EntityPlayerMP player : configurationManager.field_72404_b.toArray(new EntityPlayerMP[0]))
            logout(player);
        instance = null;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configurationManager;
    }

    /**
     * A dimension other than 0, -1 or 1 gives null here, where Forge's loads that dimension first.
     */
    public WorldServer func_71218_a(int dimension) {
        return worlds.get(dimension);
    }

    public File func_71209_f(String name) {
        return new File(gameDir, name);
    }

    public String func_71270_I() {
        return folderName;
    }

    public boolean func_71264_H() {
        return singlePlayer;
    }

    public EntityPlayerMP login(String name) {
        EntityPlayerMP player = new EntityPlayerMP(null, name);
        // Every login spawns at this fixed point of world 0, ignoring any saved position.
        player.func_70012_b(0.5D, 4.0D, 0.5D, 0.0F, 0.0F);
        player.field_70122_E = true;
        func_71218_a(0).func_72838_d(player);
        configurationManager.field_72404_b.add(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout(EntityPlayerMP player) {
        configurationManager.field_72404_b.remove(player);
        player.func_70106_y();
    }

    /** One server tick: tick events in both phases around the update of every world. */
    public void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (WorldServer world : worlds.values())
            world.updateEntities();
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void changeDimension(EntityPlayerMP player, int dimension) {
        func_71218_a(player.field_71093_bK).field_72996_f.remove(player);
        func_71218_a(dimension).func_72838_d(player);
    }

    public void respawn(EntityPlayerMP player) {
        func_71218_a(player.field_71093_bK).field_72996_f.remove(player);
        player.field_70128_L = false;
        player.func_70606_j(player.func_110138_aP());
        player.field_70143_R = 0;
        player.func_70012_b(0.5D, 4.0D, 0.5D, 0.0F, 0.0F);
        player.field_70122_E = true;
        player.teleported = true;
        func_71218_a(0).func_72838_d(player);
    }
}

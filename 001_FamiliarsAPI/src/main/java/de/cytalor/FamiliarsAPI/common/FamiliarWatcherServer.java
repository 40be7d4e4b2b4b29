/*
 * Keeps the server-side registry of familiar types and each player's familiar state, and saves
 * that state to a compressed NBT file. Registration fills four static maps that link name, class
 * and data sheet. equip and removeCurrentFamiliar spawn or remove the entity and then save, and
 * the tick loop equips the last chosen familiar again when the player has none. All players share
 * one cached compound, which readFile reloads from disk and writeFile updates and writes back
 * whole.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.common.registry.EntityRegistry;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.Level;

public class FamiliarWatcherServer
{
    public static Map<Class<? extends Familiar>, FamiliarDataSheet> classToData = new HashMap<Class<? extends Familiar>, FamiliarDataSheet>();
    public static Map<Class<? extends Familiar>, String> classToString = new HashMap<Class<? extends Familiar>, String>();
    public static Map<String, Class<? extends Familiar>> stringToClass = new HashMap<String, Class<? extends Familiar>>();
    public static Map<String, FamiliarDataSheet> stringToData = new HashMap<String, FamiliarDataSheet>();
    /**
     * Starts null and is replaced by an empty map on each init call, so init must run before any
     * getPlayerInfo call.
     */
    public static Map<EntityPlayer, PlayerInfo> players;
    /**
     * Holds the whole file for all players and is null until the first read or write.
     */
    public static NBTTagCompound lastNbtTagCompound;
    
    public static void init()
    {
        players = new HashMap<EntityPlayer, PlayerInfo>();
    }
    
    /**
     * The three checks run in order within each pass. When the second check clears the slot, the
     * third equips the last choice again in the same pass, as long as the player's field_70128_L
     * is unset.
     */
    public static void onTickInGame()
    {
        for (Object obj : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
        {
            EntityPlayer player = (EntityPlayer)obj;
            PlayerInfo pi = getPlayerInfo(player);
            Familiar fam = pi.currentFamiliar;
            
            if (player == null)
                continue;
            
            // A familiar whose field_71093_bK differs from its owner's has func_70106_y called on
            // it.
            if (fam != null && player.field_71093_bK != fam.field_71093_bK)
            {
                fam.func_70106_y();
            }
            
            if (fam != null && (player.field_70128_L || fam.field_70128_L))
            {
                pi.currentFamiliar = null;
            }
            
            // An empty name, which writeFile stores when there is no choice, never triggers an
            // equip.
            if (!player.field_70128_L && pi.currentFamiliar == null && pi.lastChoosenFamiliar != null && !pi.lastChoosenFamiliar.equals(""))
            {
                equip(pi.lastChoosenFamiliar, player);
            }
        }
    }
    
    /**
     * Creates and stores an empty PlayerInfo on the first lookup, so it never returns null.
     */
    public static PlayerInfo getPlayerInfo(EntityPlayer player)
    {
        if (!players.containsKey(player))
        {
            players.put(player, new PlayerInfo());
        }
        return players.get(player);
    }
    
    public static Familiar createFamiliarByName(String name)
    {
        return createFamiliarByClass(stringToClass.get(name));
    }
    
    /**
     * Needs a public no-argument constructor. A null class or any construction failure yields
     * null, and failures are only printed.
     */
    public static Familiar createFamiliarByClass(Class<? extends Familiar> familiarClass)
    {
        Familiar entity = null;
        try
        {
            if (familiarClass != null)
                entity = familiarClass.newInstance();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        
        return entity;
    }
    
    /**
     * A duplicate name is logged as an error, but registration still goes ahead, so the later
     * class and sheet replace the earlier map entries. The entity is registered with Forge under
     * the given mod and id, with tracking range 160, update interval 5 and no velocity updates.
     */
    public static void registerFamiliar(String name, Class<? extends Familiar> familiar, Object mod, int id, FamiliarDataSheet data)
    {
        if (stringToClass.containsKey(name))
        {
            String message = "A Familiar with the name " + name + " or its class already exists!";
            FMLLog.log(Level.ERROR, message);
            FMLLog.severe(message);
        }
        
        classToData.put(familiar, data);
        stringToClass.put(name, familiar);
        stringToData.put(name, data);
        classToString.put(familiar, name);
        
        //register every familiar as entity with an individual id
        EntityRegistry.registerModEntity(familiar, "Familiar " + name, id, mod, 160, 5, false);
    }
    
    public static void equip(String name, EntityPlayer player)
    {
        // Removing first clears lastChoosenFamiliar. An unknown name such as "Foo" therefore
        // leaves the player with no familiar and no last choice, and that empty state is saved.
        removeCurrentFamiliar(player);
        Familiar entity = createFamiliarByName(name);
        
        if (entity != null)
        {
            entity.spawn(player);
            getPlayerInfo(player).currentFamiliar = entity;
            getPlayerInfo(player).lastChoosenFamiliar = name;
        }

        writeFile(player);
    }
    
    public static void removeCurrentFamiliar(EntityPlayer player)
    {
        PlayerInfo pi = getPlayerInfo(player);
        if (pi.currentFamiliar != null)
        {
            Familiar fam = pi.currentFamiliar;
            // Clearing the last choice keeps onTickInGame from equipping it again.
            pi.lastChoosenFamiliar = null;
            pi.currentFamiliar = null;
            // Kill familiar
            fam.func_70106_y();
            writeFile(player);
        }
    }
    
    /**
     * Merges into the cached compound. PlayerList holds one compound per display name, with the
     * string keys "unlocks" and "lastFamiliar", and a null value is saved as "". The whole
     * compound, with every other player's entry, is then rewritten, and any exception is only
     * printed.
     */
    public static void writeFile(EntityPlayer player)
    {
        try
        {
            File file = new File(getPath());
            file.createNewFile();
            FileOutputStream fileOut = new FileOutputStream(file);
            
            if (lastNbtTagCompound == null)
                lastNbtTagCompound = new NBTTagCompound();
            
            NBTTagCompound playerList = new NBTTagCompound();
            if (lastNbtTagCompound.func_74775_l("PlayerList") !=  null)
                playerList = lastNbtTagCompound.func_74775_l("PlayerList");
            
            NBTTagCompound playerNBT = new NBTTagCompound();
            if (playerList.func_74775_l(player.getDisplayName()) != null)
                playerNBT = playerList.func_74775_l(player.getDisplayName());
            playerNBT.func_74778_a("unlocks", getPlayerInfo(player).unlocks == null ? "" : getPlayerInfo(player).unlocks);
            playerNBT.func_74778_a("lastFamiliar", getPlayerInfo(player).lastChoosenFamiliar == null ? "" : getPlayerInfo(player).lastChoosenFamiliar);
            
            playerList.func_74782_a(player.getDisplayName(), playerNBT);
            lastNbtTagCompound.func_74782_a("PlayerList", playerList);
            CompressedStreamTools.func_74799_a(lastNbtTagCompound, fileOut);
            
            fileOut.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static void readFile(EntityPlayer player)
    {
        // Replaces the shared cache with the file contents before reading this player's entry.
        try (FileInputStream fileIn = new FileInputStream(new File(getPath())))
        {
            lastNbtTagCompound = CompressedStreamTools.func_74796_a(fileIn);
            NBTTagCompound playerNBT = lastNbtTagCompound.func_74775_l("PlayerList").func_74775_l(player.getDisplayName());
            
            getPlayerInfo(player).lastChoosenFamiliar = playerNBT.func_74779_i("lastFamiliar");
            getPlayerInfo(player).unlocks = playerNBT.func_74779_i("unlocks");
        }
        catch (FileNotFoundException e)
        {
            // A missing or unreadable file is answered by writing a new one that holds this
            // player's current state.
            writeFile(player);
        }
        catch (IOException e)
        {
            writeFile(player);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Without func_71264_H, the file goes in the directory that func_71209_f gives for
     * func_71270_I. With it, the path is built under "/saves" plus func_71270_I.
     */
    private static String getPath()
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        String path = server.func_71209_f(server.func_71270_I()) + "/" + "familiarSaveFile.dat";
        
        if(server.func_71264_H())
            path = server.func_71209_f("/saves") + "/" + server.func_71270_I() + "/" + "familiarSaveFile.dat";
        
        return path;
    }

    /**
     * Packet layout: int 0, the last choice as two-byte chars, '[', the unlocks chars, then ']'.
     * There are no length prefixes, so neither string may hold those brackets. For example, "Owl"
     * with empty unlocks gives 4 + 5 × 2 = 14 bytes.
     */
    public static void sendUnlocksTo(EntityPlayerMP player)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bytes);
        
        try
        {
            dos.writeInt(0);
            dos.writeChars(getPlayerInfo(player).lastChoosenFamiliar == null ? "" : getPlayerInfo(player).lastChoosenFamiliar);
            dos.writeChar('[');
            dos.writeChars(getPlayerInfo(player).unlocks == null ? "" : getPlayerInfo(player).unlocks);
            dos.writeChar(']');
        }
        catch (IOException e) {}
        
        FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
        FamiliarsAPI.channel.sendTo(pkt, player);
    }
    
    /**
     * Sends int 1, the familiar name as chars and a closing ';'. No server state changes.
     */
    public static void lock(EntityPlayerMP player, String familiar)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bytes);
        
        try
        {
            dos.writeInt(1);
            dos.writeChars(familiar);
            dos.writeChar(';');
        }
        catch (IOException e) {}
        
        FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
        FamiliarsAPI.channel.sendTo(pkt, player);
    }
}

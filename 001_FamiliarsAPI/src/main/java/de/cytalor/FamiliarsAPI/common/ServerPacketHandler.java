/*
 * Reads custom packets from clients on the mod channel. Based on the leading int, it equips,
 * unequips, stores unlocks, lowers experience levels or toggles abilities for the sending player.
 * It also builds the packet that lists every registered familiar's enabled flag and cost.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class ServerPacketHandler
{
    @SubscribeEvent
    public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event)
    {
        EntityPlayerMP player = ((NetHandlerPlayServer)event.handler).field_147369_b;
        ByteBufInputStream input = new ByteBufInputStream(event.packet.payload());
        
        try
        {
            switch (input.readInt())
            {
            case 0:
                // equip
                int length = input.readInt();
                
                // Example: equipping "Owl" arrives as int 0, int 3, then the chars O, w, l. A
                // length longer than the payload throws on read and ends in the catch below.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < length; i++)
                {
                    sb.append(input.readChar());
                }
                
                FamiliarWatcherServer.equip(sb.toString(), player);
                break;
            case 1:
                // unequip
                FamiliarWatcherServer.removeCurrentFamiliar(player);
                break;
            case 2:
                // store the unlock data sent by the client
                sb = new StringBuilder();
                
                // Reading stops at ']', so the stored unlocks can never contain ']'. A payload
                // without one throws before anything is stored.
                while (true)
                {
                    char c = input.readChar();
                    if (c == ']')
                        break;
                    sb.append(c);
                }
                
                FamiliarWatcherServer.getPlayerInfo(player).unlocks = sb.toString();
                
                FamiliarWatcherServer.writeFile(player);
                
                break;
            case 3:
                // Experience change: the client only pays levels for an unlock, so a raise is refused
                int levels = input.readInt();
                if (levels < 0)
                    player.func_82242_a(levels);
                break;
            case 4:
                // Reads a single byte, and any nonzero value counts as true.
                FamiliarWatcherServer.getPlayerInfo(player).abilitiesEnabled = input.readBoolean();
                break;
            // Unknown packet types are ignored.
            default:
                break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Layout: int 2, then for each familiar its name plus ';' as two-byte chars, a boolean byte
     * and an int cost, closed by one extra ';' char. Names must therefore not contain ';'. Entries
     * follow HashMap order.
     */
    public static void sendFamiliarData(EntityPlayerMP player)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bytes);
        
        try
        {
            dos.writeInt(2);
            for (String familiar : FamiliarWatcherServer.stringToData.keySet())
            {
                FamiliarDataSheet data = FamiliarWatcherServer.stringToData.get(familiar);
                dos.writeChars(familiar + ";");
                dos.writeBoolean(data.enabled);
                dos.writeInt(data.getLevelToUnlock());
            }
            dos.writeChar(';');
        }
        catch (IOException e) {}
        
        FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
        FamiliarsAPI.channel.sendTo(pkt, player);
    }
}

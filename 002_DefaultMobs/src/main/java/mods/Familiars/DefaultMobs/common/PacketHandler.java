/*
 * Carries two one-int messages from client to server over the Familiars_Def_C channel. sendSpider
 * writes 0 and sendTeleport writes 1. onServerPacket reads that int back and acts on the sending
 * player. It acts only when that player's current familiar, per FamiliarWatcherServer, is of the
 * matching type.
 */
package mods.Familiars.DefaultMobs.common;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import de.cytalor.FamiliarsAPI.common.FamiliarWatcherServer;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import mods.Familiars.DefaultMobs.common.entity.FamiliarEnderman;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpiderJockey;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class PacketHandler
{
  @SubscribeEvent
  public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event)
  {
    // The sender comes from the connection's handler, not from the payload.
    EntityPlayerMP player = ((NetHandlerPlayServer)event.handler).field_147369_b;
    ByteBuf payload = event.packet.payload();
    // A null or empty payload is dropped before readInt, which would fail on zero bytes.
    if (payload == null || !payload.isReadable())
      return;
    byte[] data = new byte[payload.readableBytes()];
    // getBytes with an explicit index copies without moving the buffer's reader index.
    payload.getBytes(payload.readerIndex(), data);
    ByteArrayDataInput dat = ByteStreams.newDataInput(data);
    // 0 = spider climbing (reset fall distance), 1 = enderman teleport
    switch (dat.readInt())
    {
    case 0:
      // The server checks the familiar type again, so a packet from a player without a spider or
      // jockey changes nothing. Codes other than 0 and 1 match no case and are ignored.
      Familiar climber = FamiliarWatcherServer.getPlayerInfo(player).currentFamiliar;
      if ((climber instanceof FamiliarSpider) || (climber instanceof FamiliarSpiderJockey))
        player.field_70143_R = 0.0F;
      break;
    case 1:
      Familiar fam = FamiliarWatcherServer.getPlayerInfo(player).currentFamiliar;
      if ((fam instanceof FamiliarEnderman))
        ((FamiliarEnderman)fam).teleport();
      break;
    }
  }

  /**
   * player is not written into the packet; the server identifies the sender by its connection.
   */
  public static void sendSpider(EntityPlayer player) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try {
      dos.writeInt(0);
    } catch (IOException e) {
    }
    FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), "Familiars_Def_C");
    DefaultMobPack.channel.sendToServer(pkt);
  }

  public static void sendTeleport() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream data = new DataOutputStream(bytes);
    try {
      data.writeInt(1);
    } catch (IOException e) {
    }
    // This is the channel DefaultMobPack.load opens, which routes the packet to this handler.
    FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), "Familiars_Def_C");
    DefaultMobPack.channel.sendToServer(pkt);
  }
}

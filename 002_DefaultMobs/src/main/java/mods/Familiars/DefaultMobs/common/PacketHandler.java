package mods.Familiars.DefaultMobs.common;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import mods.Familiars.API.common.FamiliarWatcherServer;
import mods.Familiars.API.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.entity.FamiliarEnderman;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpider;
import mods.Familiars.DefaultMobs.common.entity.FamiliarSpiderJockey;

import unnamed.cm;
import unnamed.ea;
import unnamed.uf;

/**
 * Receives the single-int messages built by sendSpider and sendTeleport.
 */
public class PacketHandler
  implements IPacketHandler
{
  public void onPacketData(cm manager, ea packet, Player player)
  {
    // A packet with no payload is dropped.
    if (packet.c == null)
      return;
    ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
    // 0 = spider climbing (reset fall distance), 1 = enderman teleport
    switch (dat.readInt())
    {
    // Values other than 0 and 1 match no case and are ignored.
    case 0:
      Familiar climber = FamiliarWatcherServer.getPlayerInfo((uf)player).currentFamiliar;
      // The familiar is checked again on this side, so a message from a player without a spider or
      // jockey changes nothing.
      if ((climber instanceof FamiliarSpider) || (climber instanceof FamiliarSpiderJockey))
        ((uf)player).T = 0.0F;
      break;
    case 1:
      Familiar fam = FamiliarWatcherServer.getPlayerInfo((uf)player).currentFamiliar;
      // Likewise, only a player whose current familiar is an enderman gets teleported.
      if ((fam instanceof FamiliarEnderman))
        ((FamiliarEnderman)fam).teleport();
      break;
    }
  }

  public static void sendSpider(uf player) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try {
      dos.writeInt(0);
    } catch (IOException localIOException1) {
    }
    ea pkt = new ea();
    pkt.a = "Familiars_Def_S";
    pkt.c = bytes.toByteArray();
    // The length field must equal the payload size, which is 4 bytes for one int.
    pkt.b = bytes.size();
    PacketDispatcher.sendPacketToServer(pkt);
  }

  public static void sendTeleport() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream data = new DataOutputStream(bytes);
    try {
      data.writeInt(1);
    } catch (IOException localIOException) {
    }
    ea pkt = new ea();
    // This is the channel declared in @NetworkMod, which routes the packet to this handler.
    pkt.a = "Familiars_Def_C";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    PacketDispatcher.sendPacketToServer(pkt);
  }
}

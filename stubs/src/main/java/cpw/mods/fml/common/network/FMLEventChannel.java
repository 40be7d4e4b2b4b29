// Stand-in for FML's FMLEventChannel: delivers packets in-process to the channel named by the packet.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import io.netty.buffer.ByteBufUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class FMLEventChannel {
    private final EventBus bus = new EventBus();

    FMLEventChannel() {
    }

    public void register(Object handler) {
        bus.register(handler);
    }

    public void sendToServer(FMLProxyPacket pkt) {
        EntityPlayerMP p = MinecraftServer.func_71276_C().func_71203_ab().byName(Minecraft.func_71410_x().field_71439_g.getDisplayName());
        if (p != null) post(pkt, new FMLNetworkEvent.ServerCustomPacketEvent(copy(pkt), p.field_71135_a));
    }

    /**
     * Only a player with the local client's name gets the packet, posted in-process with a copied
     * payload; any other player gets a printed hex dump, where FML would send it over that
     * player's connection.
     */
    public void sendTo(FMLProxyPacket pkt, EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.getDisplayName().equals(player.getDisplayName())) {
            post(pkt, new FMLNetworkEvent.ClientCustomPacketEvent(copy(pkt), null));
        } else {
            System.out.println("[to " + player.getDisplayName() + "] " + pkt.channel() + " " + ByteBufUtil.hexDump(pkt.payload()));
        }
    }

    private static FMLProxyPacket copy(FMLProxyPacket pkt) {
        return new FMLProxyPacket(pkt.payload().copy(), pkt.channel());
    }

    private static void post(FMLProxyPacket pkt, Object event) {
        FMLEventChannel c = NetworkRegistry.INSTANCE.channels.get(pkt.channel());
        if (c != null) c.bus.post(event);
    }
}

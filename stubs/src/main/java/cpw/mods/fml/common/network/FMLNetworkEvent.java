// Stand-in for FML's FMLNetworkEvent: custom packets arriving at the server or the client.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent {
    public final FMLProxyPacket packet;
    /**
     * FML types this as the connection's net handler; here it is any Object, and client packets
     * carry null.
     */
    public final Object handler;

    FMLNetworkEvent(FMLProxyPacket packet, Object handler) {
        this.packet = packet;
        this.handler = handler;
    }

    public static class ServerCustomPacketEvent extends FMLNetworkEvent {
        public ServerCustomPacketEvent(FMLProxyPacket packet, Object handler) {
            super(packet, handler);
        }
    }

    public static class ClientCustomPacketEvent extends FMLNetworkEvent {
        public ClientCustomPacketEvent(FMLProxyPacket packet, Object handler) {
            super(packet, handler);
        }
    }
}

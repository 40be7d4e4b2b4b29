// Stand-in for Minecraft 1.7.10's EntityPlayerMP: the server's player, moved by what its client sends.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /** Set by NetHandlerPlayServer.func_147364_a; the client takes it on its next tick. */
    public boolean teleported;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    /** The server does not move its players itself; their client does. */
    @Override
    public void func_70636_d() {
    }

    /** Takes the position its client reports, counting the fall as the server does. */
    public void moveFromClient(EntityPlayer client) {
        double dy = client.field_70163_u - field_70163_u;
        field_70165_t = client.field_70165_t;
        field_70163_u = client.field_70163_u;
        field_70161_v = client.field_70161_v;
        func_70101_b(client.field_70177_z, client.field_70125_A);
        field_70761_aq = client.field_70761_aq;
        field_70159_w = client.field_70159_w;
        field_70181_x = client.field_70181_x;
        field_70179_y = client.field_70179_y;
        inWater = client.inWater;
        sprinting = client.sprinting;
        onLadder = client.onLadder;
        field_70123_F = client.field_70123_F;
        if (client.field_70122_E) {
            fall(field_70143_R);
            field_70143_R = 0;
        } else if (dy < 0) {
            field_70143_R -= dy;
        }
        field_70122_E = client.field_70122_E;
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        super.func_145747_a(message);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.getDisplayName().equals(getDisplayName()))
            mc.field_71439_g.func_145747_a(message);
        else
            System.out.println("[to " + getDisplayName() + "] chat: " + message.func_150260_c());
    }
}

// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP: the client's own player, which moves itself and shows chat.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public EntityClientPlayerMP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        super.func_145747_a(message);
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}

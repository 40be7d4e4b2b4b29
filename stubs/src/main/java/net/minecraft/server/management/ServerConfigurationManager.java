// Stand-in for Minecraft 1.7.10's ServerConfigurationManager: the list of players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

    public void func_148539_a(IChatComponent message) {
        for (EntityPlayerMP player : field_72404_b)
            player.func_145747_a(message);
    }

    public EntityPlayerMP byName(String name) {
        // Matches names exactly, where Minecraft's player lookup ignores case.
        for (EntityPlayerMP player : field_72404_b)
            if (player.getDisplayName().equals(name))
                return player;
        return null;
    }
}

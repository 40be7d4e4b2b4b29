/*
 * Supplies the server-side defaults: client hooks do nothing, the client world and player are
 * null, and no key reads as pressed. useAbility reads only the player's abilitiesEnabled flag from
 * FamiliarWatcherServer.
 */
package de.cytalor.FamiliarsAPI.common;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class CommonProxy
{
    public void preInit() {}
    
    public void load() {}
    
    public void openGuide() {}
    
    public World getClientWorld()
    {
        // Callers must expect null when no client exists.
        return null;
    }
    
    public EntityPlayer getClientPlayer()
    {
        return null;
    }
    
    public void checkPlayersFamiliar(Familiar fam, String playerName) {}
    
    public boolean isKeyDown(int key)
    {
        return false;
    }
    
    public boolean useAbility(EntityPlayer player)
    {
        return FamiliarWatcherServer.getPlayerInfo(player).abilitiesEnabled;
    }
    
    /** No translations on a server: the key itself. */
    public String format(String str, Object... objects)
    {
        return str;
    }
}

/*
 * On each login, loads the player's saved state from disk, then sends the unlocks packet and the
 * familiar data packet. Reading comes first, so the unlocks that are sent are the loaded ones.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerTracker
{
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        EntityPlayer player = event.player;

        FamiliarWatcherServer.readFile(player);
        FamiliarWatcherServer.sendUnlocksTo((EntityPlayerMP)player);
        
        ServerPacketHandler.sendFamiliarData((EntityPlayerMP)player);
    }
}

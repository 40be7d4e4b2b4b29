/*
 * Forwards each server tick event, whatever its phase, to the static
 * FamiliarWatcherServer.onTickInGame.
 */
package de.cytalor.FamiliarsAPI.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class ServerTickHandler {

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        FamiliarWatcherServer.onTickInGame();
    }
}

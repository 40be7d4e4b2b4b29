package de.cytalor.FamiliarsAPI.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;
import de.cytalor.UpdateChecker.Notifier;
import de.cytalor.UpdateChecker.UpdateChecker;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

/**
 * ClientTickHandler
 * 
 * Handles client tick events related to familiars.
 *
 */
public class ClientTickHandler implements Notifier
{
    
	private boolean checkUpdate = true;
    
    /**
     * Tick event function for proccessing familiar-related behaviour.
     * 
     * Always called, even if no familiar exists.
     * Checks for new updates once, as soon as the player exists.
     * 
     * @param event - the client tick event.
     * 
     */
    @SubscribeEvent
    public void tickStart(final TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.START)
            return;
        FamiliarWatcherClient.onTickInGame(Minecraft.func_71410_x());
        // Checking update
        if (ConfigHandler.checkForUpdates && checkUpdate && Minecraft.func_71410_x().field_71439_g != null) {
        	UpdateChecker.checkVersion(FamiliarsAPI.MODID, FamiliarsAPI.VERSION, this);
        	checkUpdate = false;
        }
    }

	@Override
	public void notifyOnUpdate() {
		Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("\u00a7b New update available for FamiliarsAPI!"));
	}
}

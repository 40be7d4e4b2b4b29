/*
 * Client-side CommonProxy that wires up the client packet handler, tick handler and projectile
 * renderer at load, and answers proxy queries from FamiliarWatcherClient's static state or from
 * the Minecraft client. Familiar tracking and the ability check read or write
 * FamiliarWatcherClient fields, so they only reflect what the packet and tick handlers have
 * already stored there.
 */
package de.cytalor.FamiliarsAPI.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import de.cytalor.FamiliarsAPI.client.gui.FamGuideGui;
import de.cytalor.FamiliarsAPI.client.renderer.RenderFamiliarProjectile;
import de.cytalor.FamiliarsAPI.common.CommonProxy;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy
{
	
	@Override
	public void preInit() {}
	
	@Override
	//Will be called in load
	public void load() {
		// Registering on the channel is what routes server packets to
		// ClientPacketHandler.onClientPacket; the tick handler then drives
		// FamiliarWatcherClient.onTickInGame every client tick.
		FamiliarsAPI.channel.register(new ClientPacketHandler());
		FMLCommonHandler.instance().bus().register(new ClientTickHandler());
		RenderingRegistry.registerEntityRenderingHandler(FamiliarProjectile.class, new RenderFamiliarProjectile());
	}
	
	@Override
	public void openGuide() {
		FMLClientHandler.instance().displayGuiScreen(Minecraft.func_71410_x().field_71439_g, new FamGuideGui());
	}
	
	@Override
	public World getClientWorld() {
		return FMLClientHandler.instance().getClient().field_71441_e;
	}
	
	@Override
	public EntityPlayer getClientPlayer() {
		return FMLClientHandler.instance().getClient().field_71439_g;
	}

	@Override
	public void checkPlayersFamiliar(Familiar fam, String playerName) {
		// Only the local player's familiar is tracked; a familiar reported for any other player
		// name is ignored.
		if (playerName.equals(getClientPlayer().getDisplayName())) {
			FamiliarWatcherClient.currentFamiliar = fam;
		}
	}
	
	@Override
	public boolean isKeyDown(int key) {
		// Reports a key only while field_71462_r is null, so pressing the key with that field set
		// does not fire the ability toggle.
		return Minecraft.func_71410_x().field_71462_r == null && Keyboard.isKeyDown(key);
	}

	@Override
	public boolean useAbility(EntityPlayer player) {
		// Ignores the player argument and returns the client-wide flag flipped by the ability key.
		return FamiliarWatcherClient.abilitiesEnabled;
	}

	@Override
	public String format(String str, Object... objects) {
		return I18n.func_135052_a(str, objects);
	}
}

/*
 * Holds the client's static registry of familiars together with the player's unlock and selection
 * state, shared with ClientPacketHandler and ClientProxy. registerFamiliar fills four lookup maps
 * that must stay in step, and it must run before any packet names a familiar, since most lookups
 * dereference the result. Server packets lock and unlock entries here, while equip, lock,
 * unlockByXP and unlockWithNotify push changes back through ClientPacketHandler or
 * sendUnlocksToServer. onTickInGame runs once per client tick to advance a counter and toggle
 * abilities on a key press.
 */
package de.cytalor.FamiliarsAPI.client;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;
import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;

public class FamiliarWatcherClient{
	
	/**
	 * classToData, classToString, stringToClass and stringToData are written only together in
	 * registerFamiliar, so each registered name maps to one class and one data sheet in both
	 * directions.
	 */
	public static Map<Class<? extends Familiar>, FamiliarDataSheet> classToData = new HashMap<Class<? extends Familiar>, FamiliarDataSheet>();
	//Converts a Familiar class to its String
	// and vice versa
	public static Map<Class<? extends Familiar>, String> classToString = new HashMap<Class<? extends Familiar>, String>();
	public static Map<String, Class<? extends Familiar>> stringToClass = new HashMap<String, Class<? extends Familiar>>();
	
	public static Map<String, FamiliarDataSheet> stringToData = new HashMap<String, FamiliarDataSheet>();
	/**
	 * Set by ClientProxy.checkPlayersFamiliar when the local player's familiar is reported, and
	 * cleared by removeCurrentFamiliar or by locking the chosen familiar.
	 */
	public static Familiar currentFamiliar;
	public static World currentWorld;
	
	
	/**
	 * Name of the selected familiar, or empty when none; set by equip and by type 0 packets.
	 */
	public static String lastChoosenFamiliar = "";
	public static boolean dataRecieved = false;
	public static boolean abilitiesEnabled = true;
	
	/**
	 * Edge flag for the ability key: it stays false while the key is held after a toggle, so
	 * holding the key flips abilities once rather than every tick.
	 */
	public static boolean isKeyReleased = true;
	
	public static int age = 0;

	public static void onTickInGame(final Minecraft mc)
	{
		// age cycles through 0 to 627 and wraps back to 0 on the 628th increment.
		age++;
		if (age >= 628) {
			age = 0;
		}
		if (isKeyReleased && FamiliarsAPI.proxy.isKeyDown(ConfigHandler.abilityKey)) {
			abilitiesEnabled = !abilitiesEnabled;
			ClientPacketHandler.sendEnableAbilities(abilitiesEnabled, Minecraft.func_71410_x().field_71439_g);
			isKeyReleased = false;
			Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("\u00a7b Familiarabilities " + (abilitiesEnabled ? "enabled" : "disabled")));
		}
		// Checked after the toggle, so the tick that flips the flag cannot also re-arm it; the key
		// must be seen up on a later tick.
		if (!isKeyReleased && !FamiliarsAPI.proxy.isKeyDown(ConfigHandler.abilityKey)) {
			isKeyReleased = true;
		}
		
	}

	public static Familiar createFamiliarByName(String name) {
		return createFamiliarByClass(stringToClass.get(name));
	}

	/**
	 * Builds an instance through the class's no-argument constructor; a null class or any
	 * construction failure yields null, and the failure is printed.
	 */
	public static Familiar createFamiliarByClass(Class<?> familiarClass) {
		Familiar entityfamiliar = null;
		try {
			if (familiarClass != null) {

				entityfamiliar = (Familiar) familiarClass.newInstance();

			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return entityfamiliar;
	}
	
	public static void registerFamiliar(String name, Class<? extends Familiar> clazz, FamiliarDataSheet data) {
		// A duplicate name or class rejects the whole registration and leaves all four maps
		// unchanged, so the maps never disagree.
		if (classToData.containsKey(clazz) || stringToClass.containsKey(name)) {
			FMLLog.log(Level.ERROR, "A Familiar with the name " + name + " or its class already exists!");
		} else {
			classToData.put(clazz, data);
			stringToClass.put(name, clazz);
			stringToData.put(name, data);
			classToString.put(clazz, name);
		}
		
	}
	
	public static FamiliarDataSheet getCurrentDataSheet() {
		return stringToData.get(lastChoosenFamiliar);
	}
	
	public static String getFamiliarNameByClass(Class<? extends Familiar> familiarClass) {
		return classToString.get(familiarClass);
	}
	
	public static FamiliarDataSheet getDataSheetByName(String familiarName) {
		return stringToData.get(familiarName);
	}
	
	public static boolean isCurrentFamiliar(String familiar) {
		// Matches by the name registered for the familiar's runtime class; returns false when no
		// familiar is tracked or its class is not registered.
		if (currentFamiliar != null && familiar.equals(classToString.get(currentFamiliar.getClass()))) {
			return true;
		}
		return false;
	}

	public static void equip(String name) {
		// Checks if familiar exists
		Familiar fam = createFamiliarByName(name);
		if (fam != null) {
			lastChoosenFamiliar = name;
			ClientPacketHandler.sendEquip(name);
		} else {
			lastChoosenFamiliar = "";
		}

	}

	public static void removeCurrentFamiliar() {
		if (currentFamiliar != null) {
			currentFamiliar.func_70106_y();
			currentFamiliar = null;
			lastChoosenFamiliar = "";
			ClientPacketHandler.sendRemove();
		}
	}
	
	public static void unlockByXP(String familiarName) {
		
		FamiliarDataSheet data = stringToData.get(familiarName);
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		//Check for creative mode
		if ((Minecraft.func_71410_x().field_71442_b.func_78758_h() || data.getLevelToUnlock() <= player.field_71068_ca)) {
			data.unlock();
			ClientPacketHandler.sendXPchange(-data.getLevelToUnlock());
		}	
		sendUnlocksToServer();
	}
	
	public static void lock(String name) {
		FamiliarDataSheet data = stringToData.get(name);
		data.lock();
		//If familiar is currently chosen then deselect it
		if (lastChoosenFamiliar.equals(name)) {
			lastChoosenFamiliar = "";
			currentFamiliar = null;
		}
		sendUnlocksToServer();
	}
	
	public static void lockAll() {
		// Changes only local state; unlike lock, it does not notify the server.
		for (FamiliarDataSheet data: stringToData.values()) {
			data.lock();
		}
	}

	public static void unlock(String name)
	{
		FamiliarDataSheet data = stringToData.get(name);
		if (data == null)
		{
			System.out.println("Familiar " + name + " not found!");
			return;
		} else {
			data.unlock();
		}
	}
	
	public static void unlockWithNotify(String name) {
		FamiliarWatcherClient.unlock(name);
		sendUnlocksToServer();
	}

	public static void sendUnlocksToServer()
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bytes);
		try
		{
			// Writes what type the packet is. In this case the packet will
			// unlock the familiars
			dos.writeInt(2);
			// Writes every familiar to server which is unlocked and not
			// available from the beginning
			for (String familiarName : stringToData.keySet()) {
				// Free familiars are left out, and the list uses the same ';' and ']' delimiters
				// as incoming type 0 packets without a '[' selection; with Owl bought and Cat
				// free, the payload after type 2 is Owl; then ].
				if (stringToData.get(familiarName).availableFromBeginning == false && stringToData.get(familiarName).unlocked) {
					dos.writeChars(familiarName);
					dos.writeChar(';');
				}
			}

			dos.writeChar(']');
		}
		catch (final IOException ex) {}
		final FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
		FamiliarsAPI.channel.sendToServer(pkt);
	}
}

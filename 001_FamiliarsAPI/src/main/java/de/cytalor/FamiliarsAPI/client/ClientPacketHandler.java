/*
 * Decodes custom packets arriving on the FamiliarsAPI channel, applies them to the static state in
 * FamiliarWatcherClient, and builds the packets the client sends back to the server. Each packet
 * starts with an int type. Incoming names are streams of two-byte chars split by ';' and closed by
 * ']' or by an empty name, while outgoing equip names carry a length prefix instead. Familiars
 * must already be registered in FamiliarWatcherClient, because every incoming name is looked up in
 * its stringToData map.
 */
package de.cytalor.FamiliarsAPI.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import de.cytalor.FamiliarsAPI.common.FamiliarDataSheet;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientPacketHandler {
   
	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		ByteBufInputStream input = new ByteBufInputStream(event.packet.payload());

		try {
			int type = input.readInt();
			switch (type) {
			case 0:	
				//LOCK ALL FAMILIARS, UNLOCK THE LISTED ONES AND SET THE CHOOSEN ONE
				FamiliarWatcherClient.lockAll();
				// Example payload Owl;Cat;Cat[] locks everything, unlocks Owl and Cat, then marks
				// Cat as chosen; any chars still in the buffer when ']' arrives are dropped.
				StringBuilder sb = new StringBuilder();
				while (true) {
					char c = input.readChar();
					if (c == ';') {
						FamiliarWatcherClient.unlock(sb.toString());
						sb = new StringBuilder();
					} else if (c == ']') {
						break;
					} else if (c == '['){
						FamiliarWatcherClient.lastChoosenFamiliar = sb.toString();
						sb = new StringBuilder();
					} else {
						sb.append(c);
					}
				}
				
				break;
			case 1:
				//LOCK ONLY ONE FAMILIAR
				StringBuilder sb2 = new StringBuilder();
				// Reads one name up to the first ';'; no ']' follows in this packet type.
				while (true) {
					char c = input.readChar();
					if (c == ';') {
						FamiliarWatcherClient.lock(sb2.toString());
						break;
					} else {
						sb2.append(c);
					}
				}
				break;
			case 2:
				//RECEIVE FAMILIAR DATA
				StringBuilder sb3 = new StringBuilder();
				// Each record is a name, ';', a boolean and an int, so Owl; true 5 calls
				// setFamiliarData("Owl", true, 5); a bare ';' with an empty buffer ends the list
				// and sets dataRecieved.
				while (true) {
					final char c = input.readChar();
					if (c == ';') {
						if (sb3.length() > 0) {
							setFamiliarData(sb3.toString(), input.readBoolean(), input.readInt());
							sb3 = new StringBuilder();
						} else {
							FamiliarWatcherClient.dataRecieved = true;
							break;
						}
					} else {
						sb3.append(c);
					}
				}
				break;
			}

		} catch (IOException e) {
			// A read failure stops decoding partway through the packet, and changes already
			// applied, such as the lockAll in type 0, stay in place.
			e.printStackTrace();
		}

	}

	public void setFamiliarData(final String name, final boolean enabled, final int xpCost) {
		FamiliarDataSheet data = FamiliarWatcherClient.stringToData.get(name);
		data.setXPToUnlock(xpCost);
		// A cost of zero makes the familiar free and unlocked at once; any other cost clears
		// availableFromBeginning, so it must be bought.
		if (xpCost == 0) {
			data.availableFromBeginning();
			FamiliarWatcherClient.unlock(name);
		} else {
			data.availableFromBeginning = false;
		}
		data.setEnabled(enabled);
		// Runs after the cost branch, so a disabled familiar ends locked and not free even when
		// its cost is zero.
		if (!enabled) {
			data.lock();
			data.availableFromBeginning = false;
		}
	}

	public static void sendEquip(final String name)
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bytes);
		try
		{
			// Type ids written here (0 equip, 1 remove, 3 XP change, 4 ability toggle) must match
			// the server's decoder; type 2 is sent by FamiliarWatcherClient.sendUnlocksToServer.
			dos.writeInt(0);
			// The name goes out as an int length followed by two-byte chars, unlike the
			// terminator-based format of incoming names.
			dos.writeInt(name.length());
			dos.writeChars(name);
		}
		catch (final IOException ex) {}
		final FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
		FamiliarsAPI.channel.sendToServer(pkt);
	}

	public static void sendRemove()
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bytes);
		try
		{
			dos.writeInt(1);
		}
		catch (final IOException ex) {}
		final FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
		FamiliarsAPI.channel.sendToServer(pkt);
	}

	public static void sendXPchange(final int levels)
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bytes);
		try
		{
			dos.writeInt(3);
			// A negative value subtracts levels; unlockByXP passes the negated unlock cost.
			dos.writeInt(levels);
		}
		catch (final IOException ex) {}
		final FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
		FamiliarsAPI.channel.sendToServer(pkt);
	}
	
	public static void sendEnableAbilities(final boolean abilitiesEnabled, final EntityPlayer player)
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bytes);
		try
		{
			dos.writeInt(4);
			dos.writeBoolean(abilitiesEnabled);
		}
		catch (final IOException ex) {}
		final FMLProxyPacket pkt = new FMLProxyPacket(Unpooled.wrappedBuffer(bytes.toByteArray()), FamiliarsAPI.MODID);
		FamiliarsAPI.channel.sendToServer(pkt);
	}
}

/*
 * Provides the mod-list config screen: mainConfigGuiClass names ConfigGui, which hands
 * ConfigHandler's property elements to GuiConfig, so ConfigHandler.init must run first.
 */
package de.cytalor.FamiliarsAPI.client.gui;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;

import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The config screen over ConfigHandler's settings, opened from the mod list.
 */
public class GuiFactory implements IModGuiFactory {

	@Override
	public void initialize(Minecraft mc) {}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return ConfigGui.class;
	}

	public static class ConfigGui extends GuiConfig {
		public ConfigGui(GuiScreen parent) {
			// The two false flags tell GuiConfig that edits need neither a world restart nor a
			// game restart.
			super(parent, ConfigHandler.getConfigElements(), FamiliarsAPI.MODID, false, false, "Familiars API");
		}
	}
}

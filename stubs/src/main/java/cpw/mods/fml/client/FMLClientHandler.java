// Stand-in for FML 1.7.10's FMLClientHandler: plain, only what the mods use.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }

    public void displayGuiScreen(EntityPlayer player, GuiScreen gui) {
        if (gui != null && player == getClient().field_71439_g) {
            getClient().func_147108_a(gui);
        }
    }
}

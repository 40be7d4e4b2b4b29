// Stand-in for FML 1.7.10's IModGuiFactory: only the config screen part.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    void initialize(Minecraft mc);

    Class<? extends GuiScreen> mainConfigGuiClass();
}

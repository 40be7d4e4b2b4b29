// Stand-in for FML 1.7.10's GuiConfig: lists `name = value` per element, edits by set(), Done posts the change.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID, title;

    /**
     * worldRestart and mcRestart are ignored in this stub, while FML's GuiConfig keeps them to
     * mark changes that need a world or game restart.
     */
    public GuiConfig(GuiScreen parent, List<IConfigElement> elements, String modID, boolean worldRestart,
            boolean mcRestart, String title) {
        this.parentScreen = parent;
        this.configElements = elements;
        this.modID = modID;
        this.title = title;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, 200, 20, "Done"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, title, field_146294_l / 2, 15, 0xffffff);
        int y = 40;
        for (IConfigElement e : configElements) {
            field_146289_q.func_78276_b(e.getName() + " = " + e.get(), 20, y, 0xffffff);
            y += 15;
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            done();
        }
    }

    public void set(String name, String value) {
        for (IConfigElement e : configElements) {
            if (e.getName().equals(name)) {
                e.set(value);
                return;
            }
        }
        throw new IllegalArgumentException("no config element " + name);
    }

    public void done() {
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, true, false));
        field_146297_k.func_147108_a(parentScreen);
    }
}

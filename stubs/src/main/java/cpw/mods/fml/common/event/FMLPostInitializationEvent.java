// Stand-in for FML's FMLPostInitializationEvent: a phase marker sent to @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}

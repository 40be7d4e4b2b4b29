// Stand-in for FML's FMLInitializationEvent: a phase marker sent to @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}

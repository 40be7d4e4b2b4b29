// Stand-in for FML's Side: which half of the game is running.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }

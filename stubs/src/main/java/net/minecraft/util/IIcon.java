// Stand-in for Minecraft 1.7.10's IIcon: an item icon (nothing is drawn here).
package net.minecraft.util;

public interface IIcon {
}

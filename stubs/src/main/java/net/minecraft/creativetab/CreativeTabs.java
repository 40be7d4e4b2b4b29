// Stand-in for Minecraft 1.7.10's CreativeTabs: the tab the guide item sits in.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78026_f = new CreativeTabs();
}

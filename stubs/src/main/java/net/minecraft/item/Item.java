// Stand-in for Minecraft 1.7.10's Item: the members the guide item uses or overrides.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    protected int field_77777_bU = 64;
    protected IIcon field_77791_bV;
    public String unlocalizedName;
    public CreativeTabs tab;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    /**
     * Always false here; Minecraft's returns whether the stack is enchanted.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_94581_a(IIconRegister register) {
    }

    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }
}

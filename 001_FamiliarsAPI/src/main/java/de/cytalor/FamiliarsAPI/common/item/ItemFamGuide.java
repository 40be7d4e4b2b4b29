/*
 * An unstackable item in a creative tab that asks the proxy to open the guide when used on the
 * side where field_72995_K is set. It returns the stack unchanged and borrows another item's icon.
 */
package de.cytalor.FamiliarsAPI.common.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFamGuide extends Item {

    public ItemFamGuide() {
        super();
        field_77777_bU = 1;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Returns true for every stack.
        return true;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // Only the field_72995_K side opens the guide; the other side does nothing.
        if (world.field_72995_K) {
            FamiliarsAPI.proxy.openGuide();
        }
        return itemstack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // Reuses the icon of Items.field_151122_aG for damage value 1 instead of registering its
        // own texture.
        field_77791_bV = Items.field_151122_aG.func_77617_a(1);
    }

}

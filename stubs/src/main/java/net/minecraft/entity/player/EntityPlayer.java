// Stand-in for Minecraft 1.7.10's EntityPlayer: name, levels, the item in hand and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public int field_71068_ca;
    public ItemStack heldItem;
    public final List<String> chat = new ArrayList<String>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_70088_a() {
    }

    public String getDisplayName() {
        return name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public void func_82242_a(int levels) {
        field_71068_ca = Math.max(0, field_71068_ca + levels);
    }

    public void func_145747_a(IChatComponent message) {
        // Records the message's unformatted text instead of showing or sending it.
        chat.add(message.func_150260_c());
    }

    @Override
    public ItemStack func_70694_bm() {
        return heldItem;
    }
}

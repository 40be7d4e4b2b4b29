// Stand-in for Minecraft 1.7.10's EntityLiving: a mob that may act and look at others.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70636_d() {
        func_70626_be();
        super.func_70636_d();
    }

    public void func_70626_be() {
    }

    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
        double dy = target.field_70163_u + target.func_70047_e() - (field_70163_u + func_70047_e());
        // Turns straight to the target; Minecraft's limits each turn to maxYaw and maxPitch, which
        // this stub ignores.
        field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
    }

    public boolean func_70692_ba() {
        return true;
    }

    public boolean func_70601_bi() {
        return true;
    }

    @Override
    public ItemStack func_70694_bm() {
        return null;
    }
}

// Stand-in for Minecraft 1.7.10's EntityLivingBase: health, air, falling and plain living movement.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70760_ar, field_70761_aq, field_70758_at, field_70759_as;
    public float field_70747_aH = 0.02F, field_70722_aY, field_70721_aZ, field_70754_ba;
    public int field_70716_bi, field_70724_aR, field_70172_ad, field_70771_an = 20;
    public double field_70712_bm, field_70705_bn;
    public float moveStrafing, moveForward;
    public boolean onLadder;
    private float health, field_110153_bc;

    public EntityLivingBase(World world) {
        super(world);
        health = func_110138_aP();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        if (field_70172_ad > 0)
            field_70172_ad--;
        if (func_70090_H() && !func_70648_aU()) {
            func_70050_g(func_70086_ai() - 1);
            if (func_70086_ai() <= -20) {
                func_70050_g(0);
                func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        } else {
            func_70050_g(300);
        }
        func_70636_d();
    }

    public void func_70636_d() {
        func_70612_e(moveStrafing, moveForward);
    }

    /** Falls under gravity and moves by its motion, as a plain mob or the player does. */
    public void func_70612_e(float strafe, float forward) {
        // Ground speed is fixed at 0.1; Minecraft's derives it from the movement speed and the
        // block's slipperiness, and handles water, lava and ladders apart.
        func_70060_a(strafe, forward, field_70122_E ? 0.1F : field_70747_aH);
        if (!field_70122_E)
            field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        double friction = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    public void func_70060_a(float strafe, float forward, float speed) {
        float length = MathHelper.func_76133_a(strafe * strafe + forward * forward);
        if (length < 0.01F)
            return;
        float scale = speed / Math.max(length, 1.0F);
        float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
        float cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
        field_70159_w += (strafe * cos - forward * sin) * scale;
        field_70179_y += (forward * cos + strafe * sin) * scale;
    }

    public boolean func_70650_aV() {
        return false;
    }

    public float func_70689_ay() {
        return 0.1F;
    }

    @Override
    protected void fall(float distance) {
        if (distance > 3.0F)
            func_70097_a(DamageSource.field_76379_h, (float) Math.ceil(distance - 3.0F));
    }

    /** Only the server's copy is hurt; within the first half of the hurt cooldown a hit counts only by what it exceeds the last. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0)
            return false;
        if (field_70172_ad > field_70771_an / 2.0F) {
            if (amount <= field_110153_bc)
                return false;
            func_70665_d(source, amount - field_110153_bc);
        } else {
            field_70172_ad = field_70771_an;
            func_70665_d(source, amount);
        }
        field_110153_bc = amount;
        return true;
    }

    public void func_70665_d(DamageSource source, float amount) {
        // Takes the full amount off; Minecraft's first reduces it by armor, potions and
        // absorption.
        func_70606_j(health - amount);
        if (health <= 0)
            func_70645_a(source);
    }

    public void func_70645_a(DamageSource source) {
        // Removes the entity at once; Minecraft's marks it dead only after twenty ticks of death
        // animation.
        func_70106_y();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        // Fixed at 20; Minecraft's reads the max health attribute.
        return 20.0F;
    }

    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public boolean func_70617_f_() {
        return onLadder;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public abstract ItemStack func_70694_bm();

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public Vec3 func_70676_i(float partialTicks) {
        // partialTicks is ignored; Minecraft's interpolates from the previous yaw and pitch when
        // it is not 1.
        float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
        float cosPitch = MathHelper.func_76134_b(pitch);
        return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    /** True when no solid block lies on the line between the two entities' eyes. */
    public boolean func_70685_l(Entity other) {
        return field_70170_p.func_72933_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
                Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v)) == null;
    }
}

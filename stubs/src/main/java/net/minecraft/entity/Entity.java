// Stand-in for Minecraft 1.7.10's Entity: position, motion and plain movement over the stand-in world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70122_E, field_70123_F, field_70128_L, field_70178_ae;
    public float field_70143_R;
    public int field_71093_bK;
    public int field_70173_aa;
    public double field_70155_l = 1.0D;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public Random field_70146_Z = new Random();
    public DataWatcher field_70180_af = new DataWatcher();
    public Entity field_70154_o;
    public boolean inWater, sprinting;
    private int air = 300;

    public Entity(World world) {
        field_70170_p = world;
        func_70088_a();
    }

    protected abstract void func_70088_a();

    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        // Minecraft's also sets the previous yaw and pitch; this stub leaves them.
        func_70101_b(yaw, pitch);
    }

    public void func_70101_b(float yaw, float pitch) {
        // Stored as given; Minecraft's reduces both modulo 360.
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    /** Moves by the given amounts; the stand-in world stops only a fall, on the first solid block passed. */
    public void func_70091_d(double dx, double dy, double dz) {
        field_70165_t += dx;
        field_70163_u += dy;
        field_70161_v += dz;
        int top = MathHelper.func_76128_c(field_70163_u - dy), bottom = MathHelper.func_76128_c(field_70163_u);
        while (dy < 0 && field_70170_p != null && top >= bottom && !field_70170_p.isSolid(MathHelper.func_76128_c(field_70165_t), top, MathHelper.func_76128_c(field_70161_v)))
            top--;
        if (dy < 0 && field_70170_p != null && top >= bottom) {
            field_70163_u = top + 1;
            field_70181_x = 0;
            field_70122_E = true;
            fall(field_70143_R);
            field_70143_R = 0;
        } else if (dy != 0) {
            field_70122_E = false;
            if (dy < 0)
                field_70143_R -= dy;
        }
    }

    protected void fall(float distance) {
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70078_a(Entity ridden) {
        // Only sets the ridden entity; Minecraft's also makes this entity that one's rider.
        field_70154_o = ridden;
    }

    public boolean func_70039_c(NBTTagCompound tag) {
        // Writes nothing and returns true even when dead; Minecraft's stores the id and data, and
        // returns false for a dead entity.
        return true;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public float func_70013_c(float partialTicks) {
        // Always full brightness; Minecraft's reads the light at the entity.
        return 1.0F;
    }
}

// Stand-in for Minecraft 1.7.10's DamageSource: names what hurt an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall", null);
    public static final DamageSource field_76369_e = new DamageSource("drown", null);
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null);
    /**
     * No armor-bypass or other flags are kept here, unlike Minecraft's fall and out-of-world
     * sources.
     */
    public final String damageType;
    public final Entity entity;

    public DamageSource(String damageType, Entity entity) {
        this.damageType = damageType;
        this.entity = entity;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource thrown(Entity projectile) {
        return new DamageSource("thrown", projectile);
    }
}

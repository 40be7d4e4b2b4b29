/*
 * A living entity that keeps no collision, takes no damage and is bound to a player by an owner
 * name held in watched data slot 17. It trails that player and scans for nearby living mobs. Each
 * update advances a wrapping age counter used for bobbing. Where field_72995_K is set, the update
 * resolves the owner; elsewhere it interpolates rotation and removes the familiar once the owner
 * is dead. It then follows the player and runs target selection. Attacks reach attackEntity or
 * attackBlockedEntity, which are empty hooks here, and only when abilities are enabled globally
 * and the proxy allows them for the owner. spawn must be called to give the familiar its player
 * and world.
 */
package de.cytalor.FamiliarsAPI.common.entity;

import de.cytalor.FamiliarsAPI.common.ConfigHandler;
import de.cytalor.FamiliarsAPI.common.FamiliarsAPI;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Familiar extends EntityLiving implements IAnimals {

    /**
     * Set by spawn, or on the field_72995_K side by the first update that resolves getOwner; while
     * null, the update stops after the age and rotation step.
     */
    public EntityPlayer player;
    /**
     * Compared with func_70068_e(player) in followPlayer; past this value the familiar teleports
     * instead of drifting.
     */
    public int maxDistanceToPlayer;
    protected Entity entityToAttack;
    protected boolean hasAttacked;
    /**
     * Ticks loaded into field_70724_aR after each target pass; field_70724_aR drops by one per
     * update.
     */
    public int attackDelay;
    public int attackRangeX;
    public int attackRangeY;
    /**
     * Counts 0 to 627 and wraps; sin(age / 10) then spans 62.8 radians, about ten full bob cycles.
     */
    public int age = 0;
    public float posYOffset;
    public boolean usesSaveFile;

    public Familiar() {
        // Supplies no world; spawn assigns field_70170_p later.
        this(null);
    }

    public Familiar(World world) {
        super(world);
        field_70178_ae = true;
        func_70105_a(0.1F, 0.1F);
        maxDistanceToPlayer = 40;
        attackRangeX = 15;
        // Vertical half-height of the target box: 15 / 2 gives 7 by integer division.
        attackRangeY = attackRangeX / 2;
        attackDelay = 60;
        posYOffset = 0F;
        usesSaveFile = false;
        field_70155_l = 10D;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers slot 17 as an empty string until setOwner fills in the owner's name.
        field_70180_af.func_75682_a(17, "");
    }

    @Override
    public void func_70636_d() {
        age++;
        if (age >= 628)
            age = 0;

        // The owner is looked up by name only while player is null, so the proxy check runs once
        // per familiar instance.
        if (field_70170_p.field_72995_K) {
            if (player == null && getOwner() != null) {
                player = getOwner();
                FamiliarsAPI.proxy.checkPlayersFamiliar(this, getOwnerName());
            }
        } else {
            this.updateHeadRotation();
        }

        if (player == null)
            return;

        // Cleared every tick while an owner exists, so this value never builds up for the hovering
        // familiar.
        field_70143_R = 0F;

        // Removal happens before any movement, and the return keeps a removed familiar from
        // following or targeting.
        if (player.field_70128_L && !field_70170_p.field_72995_K) {
            func_70106_y();
            return;
        }

        if (this.field_70724_aR > 0)
            this.field_70724_aR--;

        // Following runs before targeting, so the target search uses this tick's position.
        this.followPlayer();

        this.func_70626_be();
        if (ConfigHandler.abilitiesEnabledGlobal && FamiliarsAPI.proxy.useAbility(getOwner()))
            updateAbility();
    }

    /**
     * Called to control ability of the Familiar
     */
    public void updateAbility() {
        // Empty hook; subclasses put per-tick ability behaviour here, and it is reached only
        // through the gated call in the update.
        return;
    }

    /**
     * Moves the entity based on the specified heading. Args: strafe, forward
     */
    @Override
    public void func_70612_e(float strafe, float forward) {
        float friction = 0.91F;
        // 0.91³ ≈ 0.7536, so acceleration ≈ 0.216, which scales the chosen speed.
        float acceleration = 0.16277136F / (friction * friction * friction);

        float moveSpeed;

        if (this.func_70650_aV()) {
            moveSpeed = func_70689_ay();
        } else {
            moveSpeed = field_70747_aH;
        }

        moveSpeed *= acceleration;

        func_70060_a(strafe, forward, moveSpeed);

        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Only horizontal motion is damped; vertical motion is left as func_70091_d produced it.
        field_70159_w *= friction;
        field_70179_y *= friction;

        this.field_70722_aY = this.field_70721_aZ;
        double dx = field_70165_t - field_70169_q;
        double dz = field_70161_v - field_70166_s;
        // Horizontal speed times 4 drives the limb swing: moving 0.1 per tick gives 0.4, and
        // anything from 0.25 upward caps at 1.0.
        float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

        if (swing > 1.0F) {
            swing = 1.0F;
        }

        // Eases the swing 40% of the way toward the new value each tick.
        this.field_70721_aZ += (swing - field_70721_aZ) * 0.4F;
        this.field_70754_ba += field_70721_aZ;
    }

    private void updateHeadRotation() {
        if (field_70716_bi > 0) {
            double d3;

            // Brings the yaw difference into [-180, 180): a target of 170 against a current yaw of
            // -170 gives 340, then -20, so the turn takes the short way.
            for (d3 = field_70712_bm - field_70177_z; d3 < -180.0D; d3 += 360.0D) {
                ;
            }

            while (d3 >= 180.0D) {
                d3 -= 360.0D;
            }

            // Spreads the remaining yaw and pitch change evenly over the field_70716_bi steps
            // still left.
            field_70177_z = (float) (field_70177_z + d3 / field_70716_bi);
            field_70125_A = (float) (field_70125_A + (field_70705_bn - field_70125_A) / field_70716_bi);
            --field_70716_bi;
            this.func_70101_b(field_70177_z, field_70125_A);
        }

        field_70759_as = field_70177_z;
    }

    /**
     * Places the familiar one block below the player, in the world for the player's dimension, and
     * stores the display name so other sides can resolve the owner through slot 17.
     */
    public void spawn(EntityPlayer newPlayer) {
        player = newPlayer;
        field_70170_p = MinecraftServer.func_71276_C().func_71218_a(player.field_71093_bK);
        if (player != null) {
            func_70012_b(player.field_70165_t, player.field_70163_u - 1D, player.field_70161_v, 0.0F, 0.0F);
            field_70170_p.func_72838_d(this);
            setOwner(player.getDisplayName());
            field_71093_bK = newPlayer.field_71093_bK;
        }
    }

    public void followPlayer() {
        if (this.func_70068_e(player) > maxDistanceToPlayer)
        {
            // Teleports to the player's position, shifted by 0.5 on X and Z and lowered by
            // posYOffset.
            this.func_70634_a(player.field_70165_t + 0.5, (player.field_70163_u - posYOffset), player.field_70161_v + 0.5);
            return;
        }

        float amplitude = 0.1F;
        float speed = 5F;

        // Bob offset is 0.1 + 0.3·sin, so it ranges from -0.2 to 0.4.
        float offset = MathHelper.func_76126_a(age / 10.0F) * 0.3F + amplitude;

        // The body yaw is turned into radians less 0.15, and its cosine and sine shift the
        // destination so the familiar sits to one side of the player.
        float yaw = (player.field_70761_aq * 3.141593F / 180.0F) - 0.15F;
        double cosYaw = MathHelper.func_76134_b(yaw);
        double sinYaw = MathHelper.func_76126_a(yaw);

        double destinationX = player.field_70165_t;
        double destinationY = (player.field_70163_u - posYOffset);
        double destinationZ = player.field_70161_v;

        // X and Z close one fifth of the gap each tick; for Y, the full gap to the player's eye
        // height is applied, and only the bob offset is divided by speed.
        double distX = (destinationX - field_70165_t - cosYaw) / speed;
        double distY = (destinationY - field_70163_u + player.func_70047_e()) + offset / (double) speed;
        double distZ = (destinationZ - field_70161_v - sinYaw) / speed;

        func_70091_d(distX, distY, distZ);
    }

    public void attackEntity(Entity entity, float distance) {
    }

    @Override
    public boolean func_70039_c(NBTTagCompound nbt) {
        // Returns false for every compound and writes nothing into it.
        return false;
    }

    /**
     * Scans a box of ±attackRangeX horizontally and ±attackRangeY vertically around the familiar.
     * Among candidates that pass canSetAsTarget and func_70685_l, it keeps the one with the
     * smallest func_70068_e. On ties the earlier entity in the list wins, and it returns null when
     * none qualify.
     */
    public Entity findEntityToAttack() {
        Entity mobTarget = null;
        List entities = field_70170_p.func_72872_a(EntityLiving.class, AxisAlignedBB.func_72330_a(field_70165_t - attackRangeX, field_70163_u - attackRangeY, field_70161_v - attackRangeX, field_70165_t + attackRangeX, field_70163_u + attackRangeY, field_70161_v + attackRangeX));

        for (int j = 0; j < entities.size(); j++) {
            Entity target = (Entity) entities.get(j);
            if (target == null)
                continue;
            if (!canSetAsTarget(target))
                continue;
            if (mobTarget == null && func_70685_l(target)) {
                mobTarget = target;
            } else if (mobTarget != null && target != null && func_70685_l(target)) {
                double newTargetDistance = func_70068_e(target);
                double oldTargetDistance = func_70068_e(mobTarget);

                if (newTargetDistance < oldTargetDistance) {
                    mobTarget = target;
                }
            }
        }
        return mobTarget;
    }

    public boolean canSetAsTarget(Entity entity) {
        // Only living entities qualify; players and other familiars never become targets.
        return (entity instanceof EntityLiving) && !(entity instanceof EntityPlayer) && !(entity instanceof Familiar);
    }

    /**
     * Picks the nearest visible target and attacks it whenever the attack delay has run out.
     */
    @Override
    public void func_70626_be() {
        super.func_70626_be();

        // The search runs every update, but the target is acted on only when the delay has run
        // out.
        entityToAttack = findEntityToAttack();

        if ((field_70724_aR <= 0)) {
            if (entityToAttack != null) {
                // A target failing func_70089_S is dropped and not attacked.
                if (!entityToAttack.func_70089_S()) {
                    entityToAttack = null;
                } else {
                    if (ConfigHandler.abilitiesEnabledGlobal && FamiliarsAPI.proxy.useAbility(getOwner())) {
                        float distance = entityToAttack.func_70032_d(this);

                        if (func_70685_l(entityToAttack)) {
                            attackEntity(entityToAttack, distance);

                        } else {
                            attackBlockedEntity(entityToAttack, distance);
                        }
                    }
                }
            }
            if (entityToAttack != null) {
                // Faces the target even when abilities are disabled.
                func_70625_a(entityToAttack, 30F, 30F);
            }

            // The delay reloads even when no target was found.
            field_70724_aR = attackDelay;
            hasAttacked = true;
        }
    }

    public void attackBlockedEntity(Entity entity, float distance) {

    }

    @Override
    public boolean func_70097_a(DamageSource damagesource, float amount) {
        // Rejects damage from every source.
        return false;
    }

    @Override
    public boolean func_70692_ba() {
        return false;
    }

    public String getOwnerName() {
        return field_70180_af.func_75681_e(17);
    }

    public void setOwner(String ownerName) {
        field_70180_af.func_75692_b(17, ownerName);
    }

    /**
     * Returns null when no player with the stored name is in this familiar's current world.
     */
    public EntityPlayer getOwner() {
        return field_70170_p.func_72924_a(getOwnerName());
    }

    @Override
    public boolean func_70601_bi() {
        return true;
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }

    @Override
    public float func_70013_c(float partialTicks) {
        // Returns 0 for every partial tick value.
        return 0.0F;
    }

    @Override
    public void func_70665_d(DamageSource damagesource, float amount) {
    }

    /**
     * Empty hook for subclass data; nothing in this class calls it.
     */
    public void writeFamiliarToNBT(NBTTagCompound nbt) {
    }

    public void readFamiliarFromNBT(NBTTagCompound nbt) {
    }
}

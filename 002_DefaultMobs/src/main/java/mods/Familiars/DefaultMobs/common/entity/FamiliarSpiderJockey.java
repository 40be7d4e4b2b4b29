/*
 * Spider jockey familiar. On the side where field_70170_p.field_72995_K is true, updateAbility
 * lets a player pressing into a wall climb while spiderKey is held. On the other side,
 * attackEntity fires arrows at hostile mobs, dragons and ghasts. The two methods therefore take
 * effect on different sides.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import de.cytalor.FamiliarsAPI.common.entity.FamiliarProjectile;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Combines the spider's climbing with the skeleton's bow attack. Climbing here resets player.field_70143_R
 * itself and sends no packet.
 */
public class FamiliarSpiderJockey extends Familiar
{
  /**
   * A separate shared bow stack from FamiliarSkeleton's, returned by func_70694_bm for every
   * jockey, so callers must not change it.
   */
  public static final ItemStack defaultHeldItem = new ItemStack(Items.field_151031_f, 1);

  /**
   * Leaves posYOffset as Familiar sets it, unlike the other familiars here.
   */
  public FamiliarSpiderJockey(World world) {
    super(world);
  }

  public FamiliarSpiderJockey()
  {
    this(null);
  }

  public void updateAbility()
  {
    if (this.player == null) {
      return;
    }
    // Same gate as FamiliarSpider: it needs field_70170_p.field_72995_K, player.field_70123_F, the key held through
    // the proxy, and player.func_70617_f_() false.
    if ((this.field_70170_p.field_72995_K) && 
      (this.player.field_70123_F) && 
      (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.spiderKey)) && 
      (!this.player.func_70617_f_())) {
      // Clamps each horizontal component to ±0.15; for example, 0.3 becomes 0.15 and -0.4 becomes
      // -0.15.
      float limit = 0.15F;
      if (this.player.field_70159_w < -limit) {
        this.player.field_70159_w = (-limit);
      }
      if (this.player.field_70159_w > limit) {
        this.player.field_70159_w = limit;
      }
      if (this.player.field_70179_y < -limit) {
        this.player.field_70179_y = (-limit);
      }
      if (this.player.field_70179_y > limit) {
        this.player.field_70179_y = limit;
      }
      // Resets fall distance directly on this side.
      this.player.field_70143_R = 0.0F;
      if (this.player.field_70181_x < -0.15D) {
        this.player.field_70181_x = -0.15D;
      }
      // Each climbing update ends with vertical motion 0.2, which lifts the player up the wall.
      this.player.field_70181_x = 0.2D;
    }
  }

  public void attackEntity(Entity entity, float distance)
  {
    // The arrow is spawned only where field_70170_p.field_72995_K is false, the opposite of the
    // climbing gate.
    if (this.field_70170_p.field_72995_K) {
      return;
    }
    double dx = entity.field_70165_t - this.field_70165_t;
    double dz = entity.field_70161_v - this.field_70161_v;
    FamiliarProjectile projectile = new FamiliarProjectile(this.field_70170_p, this, 2);
    double dy = entity.field_70163_u + entity.func_70047_e() - projectile.field_70163_u;
    this.field_70170_p.func_72956_a(this, "random.bow", 2.0F, 0.2F);
    this.field_70170_p.func_72838_d(projectile);
    projectile.setArrowHeading(dx, dy, dz, 1.5F, 0.0F);
    // Same yaw as the skeleton: a target along +x gives atan2(0, 1) = 0°, so yaw -90.
    this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592741012573D) - 90.0F;
  }

  public ItemStack func_70694_bm()
  {
    return defaultHeldItem;
  }

  public boolean canSetAsTarget(Entity entity)
  {
    // Only EntityMob, EntityDragon and EntityGhast return true.
    if (((entity instanceof EntityMob)) || ((entity instanceof EntityDragon)) || ((entity instanceof EntityGhast)))
    {
      return true;
    }return false;
  }
}

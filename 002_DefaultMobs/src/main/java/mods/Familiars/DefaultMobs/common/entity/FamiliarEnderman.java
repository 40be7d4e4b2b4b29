/*
 * Enderman familiar that teleports its player to the spot the player is looking at. On the sending
 * side, updateAbility sends a teleport packet when activateKey is held through the proxy,
 * rate-limited by buttonDelay. The server's PacketHandler then calls teleport. teleport ray-traces
 * up to 50 blocks along the player's look vector and moves the player onto the hit block.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;
import mods.Familiars.DefaultMobs.common.DefaultMobPack;
import mods.Familiars.DefaultMobs.common.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class FamiliarEnderman extends Familiar
{
  int buttonDelay = 0;

  public FamiliarEnderman(World world) {
    super(world);
    this.posYOffset = 0.1F;
  }

  public FamiliarEnderman()
  {
    this(null);
  }

  public void updateAbility()
  {
    this.buttonDelay += 1;
    // After a send the counter is reset to 0, so the next send can happen on the 11th update at
    // the earliest.
    if (this.buttonDelay > 10) {
      if (DefaultMobPack.proxy.isKeyDown(DefaultMobPack.activateKey)) {
        PacketHandler.sendTeleport();
        this.buttonDelay = 0;
      }
    }
  }

  public void teleport()
  {
    MovingObjectPosition hit = rayTrace(50.0D, this.player, this.field_70170_p);
    // A null hit, meaning nothing within 50 blocks, skips both the teleport and the damage.
    if (hit != null) {
      ((EntityPlayerMP)this.player).field_71135_a.func_147364_a(hit.field_72311_b + 0.5D, hit.field_72312_c + 1.0D, hit.field_72309_d + 0.5D, this.player.field_70177_z, this.player.field_70125_A);
      this.player.field_70143_R = 0.0F;
      // 4.0F damage is two hearts. Resetting field_70143_R first means the move itself adds no
      // fall damage.
      this.player.func_70097_a(DamageSource.field_76379_h, 4.0F);
    }
  }

  public MovingObjectPosition rayTrace(double distance, EntityPlayer player, World world)
  {
    // The ray starts at eye height: player Y plus func_70047_e.
    Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
    Vec3 look = player.func_70676_i(1.0F);
    Vec3 end = start.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
    return world.func_72933_a(start, end);
  }
}

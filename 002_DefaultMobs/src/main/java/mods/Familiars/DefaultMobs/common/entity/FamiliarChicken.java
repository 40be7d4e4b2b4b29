package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.world.World;

/**
 * Slows the player's fall while hoverTime lasts, and refills it whenever player.field_70122_E is set.
 */
public class FamiliarChicken extends Familiar
{
  /**
   * Starts at 20, but every refill sets it to 40.
   */
  public int hoverTime = 20;

  public boolean field_753_a = false;
  public float wingRotation = 0.0F;
  public float destPos = 0.0F;
  public float prevDestPos;
  public float prevWingRotation;
  public float wingRotDelta = 1.0F;

  public FamiliarChicken(World world) {
    super(world);
    this.posYOffset = 0.1F;
  }

  public FamiliarChicken()
  {
    this(null);
  }

  public void updateAbility()
  {
    doWingStuff();

    if (this.player == null) {
      return;
    }
    if ((this.hoverTime > 0) && (this.player.field_70181_x < 0.0D) && (!this.player.func_70617_f_()) && 
      (!this.player.func_70090_H())) {
      // Each call divides the value by 1.6, so -0.5 becomes -0.3125.
      this.player.field_70181_x /= 1.6F;

      this.player.field_70143_R = 0.0F;
      this.hoverTime -= 1;
    }

    if (this.player.field_70122_E)
      this.hoverTime = 40;
  }

  private void doWingStuff()
  {
    this.prevWingRotation = this.wingRotation;
    this.prevDestPos = this.destPos;

    // Adding 1.2 and then clamping leaves destPos at 1.0 after every call.
    this.destPos = ((float)(this.destPos + 1.2D));

    if (this.destPos < 0.0F) {
      this.destPos = 0.0F;
    }
    if (this.destPos > 1.0F) {
      this.destPos = 1.0F;
    }

    if (this.wingRotDelta < 1.0F) {
      this.wingRotDelta = 1.0F;
    }

    // The value is clamped to at least 1 and then scaled by 0.9, so it is always 0.9 here and
    // wingRotation grows by 1.8 per call.
    this.wingRotDelta = ((float)(this.wingRotDelta * 0.9D));

    if (this.field_70181_x < 0.0D) {
      this.field_70181_x *= 0.6D;
    }
    this.wingRotation += this.wingRotDelta * 2.0F;
  }
}

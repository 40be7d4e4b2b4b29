/*
 * Drives a squid-shaped familiar: each ability update with a player attached counts down
 * breathTime, may reset it to 2 after calls on the player, then advances a tentacle animation
 * whose phase wraps at 2π and whose previous angle is kept.
 */
package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FamiliarSquid extends Familiar
{
	
    public float tentaclePhase;
    public float tentacleAngle;
    public float lastTentacleAngle;
    private float phaseStep;
    public int breathTime = 5;
	public FamiliarSquid(World w) {
		super(w);
        this.tentaclePhase = 0.0F;
        this.tentacleAngle = 0.0F;
        this.lastTentacleAngle = 0.0F;
        // nextFloat is in [0,1), so the step lies in (0.1, 0.2]; for example 0.5 gives 1/1.5*0.2 ≈
        // 0.133 radians per update.
        this.phaseStep = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
        posYOffset = 0.2f;
	}

	public FamiliarSquid() {
		this(null);
	}

	public void updateAbility() {
		// Without a player, the animation does not advance either.
		if (player == null) return;
		breathTime--;
        if (player.func_70090_H() && player.func_70086_ai() > 0)
        {
            player.func_70050_g(300);
            breathTime = 2;
        }
        doTentacleStuff();
	}
    
    // Advances the tentacle animation phase, occasionally picking a new speed
    public void doTentacleStuff()
    {
        this.lastTentacleAngle = this.tentacleAngle;
        this.tentaclePhase += this.phaseStep;

		if (this.tentaclePhase > (float)Math.PI * 2F)
		{
			// Subtracting keeps the overshoot, so the phase stays continuous across the wrap.
			this.tentaclePhase -= (float)Math.PI * 2F;

			// One chance in ten per completed cycle to pick a new speed.
			if (this.field_70146_Z.nextInt(10) == 0)
			{
				this.phaseStep = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
			}
		}

		// Using |sin| gives two strokes per cycle, with the angle between 0 and π/4.
		this.tentacleAngle = MathHelper.func_76135_e(MathHelper.func_76126_a(this.tentaclePhase)) * (float)Math.PI * 0.25F;
    }
    
}

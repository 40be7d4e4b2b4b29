package mods.Familiars.DefaultMobs.common.entity;

import de.cytalor.FamiliarsAPI.common.entity.Familiar;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FamiliarSquid extends Familiar
{
	
    public float field_21085_g;
    public float tentacleAngle;
    public float lastTentacleAngle;
    private float field_21080_l;
    public int breathTime = 5;
	public FamiliarSquid(World w) {
		super(w);
        this.field_21085_g = 0.0F;
        this.tentacleAngle = 0.0F;
        this.lastTentacleAngle = 0.0F;
        // Phase step per update: a draw of 0 gives 0.2, a draw of 0.5 gives about 0.133.
        this.field_21080_l = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
        posYOffset = 0.2f;
	}

	public FamiliarSquid() {
		this(null);
	}

	public void updateAbility() {
		// With no player, the animation also stops.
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
        this.field_21085_g += this.field_21080_l;

		if (this.field_21085_g > (float)Math.PI * 2F)
		{
			// Subtracting a full turn keeps the phase within one turn, never growing unbounded.
			this.field_21085_g -= (float)Math.PI * 2F;

			// Speed changes only on a wrap, one time in ten.
			if (this.field_70146_Z.nextInt(10) == 0)
			{
				this.field_21080_l = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
			}
		}

		this.tentacleAngle = MathHelper.func_76135_e(MathHelper.func_76126_a(this.field_21085_g)) * (float)Math.PI * 0.25F;
    }
    
}

package mods.Familiars.DefaultMobs.common.entity;

import mods.Familiars.API.common.entity.Familiar;

import unnamed.abw;
import unnamed.ls;

public class FamiliarSquid extends Familiar
{
	
    public float field_21085_g;
    public float tentacleAngle;
    public float lastTentacleAngle;
    private float field_21080_l;
    public int breathTime = 5;
	public FamiliarSquid(abw w) {
		super(w);
        this.field_21085_g = 0.0F;
        this.tentacleAngle = 0.0F;
        this.lastTentacleAngle = 0.0F;
        // Phase step per update: a draw of 0 gives 0.2, a draw of 0.5 gives about 0.133.
        this.field_21080_l = 1.0F / (this.ab.nextFloat() + 1.0F) * 0.2F;
        posYOffset = 0.2f;
	}

	public FamiliarSquid() {
		this(null);
	}

	public void updateAbility() {
		// With no player, the animation also stops.
		if (player == null) return;
		breathTime--;
        if (player.H() && player.al() > 0)
        {
            player.g(300);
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
			if (this.ab.nextInt(10) == 0)
			{
				this.field_21080_l = 1.0F / (this.ab.nextFloat() + 1.0F) * 0.2F;
			}
		}

		this.tentacleAngle = ls.e(ls.a(this.field_21085_g)) * (float)Math.PI * 0.25F;
    }
    
}

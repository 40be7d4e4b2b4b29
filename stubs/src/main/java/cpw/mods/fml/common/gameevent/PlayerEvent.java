// Stand-in for FML's PlayerEvent: the player login event.
package cpw.mods.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Unlike FML's, has only the login subclass.
 */
public class PlayerEvent {
    public final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        this.player = player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(EntityPlayer player) {
            super(player);
        }
    }
}

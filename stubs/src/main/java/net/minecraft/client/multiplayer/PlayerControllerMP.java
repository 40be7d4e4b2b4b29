// Stand-in for Minecraft 1.7.10's PlayerControllerMP: knows whether the player is in creative mode.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
    public boolean creative;

    public boolean func_78758_h() {
        return creative;
    }
}

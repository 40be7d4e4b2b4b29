// Stand-in for Minecraft 1.7.10's WorldServer: one dimension of the server.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer(int dimension) {
        super(false, dimension);
    }
}

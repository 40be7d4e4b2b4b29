// Stand-in for Minecraft 1.7.10's IIconRegister: nothing is registered here.
package net.minecraft.client.renderer.texture;

public interface IIconRegister {
}

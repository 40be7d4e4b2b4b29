// Stand-in for Minecraft 1.7.10's ModelOcelot: nothing is drawn.
package net.minecraft.client.model;

public class ModelOcelot extends ModelBase {
}

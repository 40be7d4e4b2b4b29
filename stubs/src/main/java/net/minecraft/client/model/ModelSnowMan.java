// Stand-in for Minecraft 1.7.10's ModelSnowMan: nothing is drawn.
package net.minecraft.client.model;

public class ModelSnowMan extends ModelBase {
}

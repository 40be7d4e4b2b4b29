// Stand-in for Minecraft 1.7.10's ModelEnderman: nothing is drawn.
package net.minecraft.client.model;

public class ModelEnderman extends ModelBiped {
}

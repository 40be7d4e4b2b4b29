// Stand-in for Minecraft 1.7.10's ModelSkeleton: nothing is drawn.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelBiped {
}

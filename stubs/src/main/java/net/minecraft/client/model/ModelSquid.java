// Stand-in for Minecraft 1.7.10's ModelSquid: nothing is drawn.
package net.minecraft.client.model;

public class ModelSquid extends ModelBase {
}

// Stand-in for Minecraft 1.7.10's ModelSpider: nothing is drawn.
package net.minecraft.client.model;

public class ModelSpider extends ModelBase {
}

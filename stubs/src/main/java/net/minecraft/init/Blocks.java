// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mods and the stand-in world use.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Blocks {
    public static final Map<String, Block> byName = new LinkedHashMap<String, Block>();
    public static final Block field_150350_a = add("air");
    public static final Block field_150348_b = add("stone");
    public static final Block field_150432_aD = add("ice");
    public static final Block field_150355_j = add("water");

    private static Block add(String name) {
        Block block = new Block(name);
        byName.put(name, block);
        return block;
    }
}

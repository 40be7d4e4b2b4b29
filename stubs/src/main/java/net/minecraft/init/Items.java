// Stand-in for Minecraft 1.7.10's Items: the vanilla items the mods use, by their registry names.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class Items {
    public static final Map<String, Item> byName = new LinkedHashMap<String, Item>();
    public static final Item field_151070_bp = add("spider_eye");
    public static final Item field_151078_bh = add("rotten_flesh");
    public static final Item field_151122_aG = add("book");
    public static final Item field_151103_aS = add("bone");
    public static final Item field_151016_H = add("gunpowder");
    public static final Item field_151031_f = add("bow");

    private static Item add(String name) {
        // Unlike Minecraft, each item's unlocalized name here is its registry name.
        Item item = new Item().func_77655_b(name);
        byName.put(name, item);
        return item;
    }
}

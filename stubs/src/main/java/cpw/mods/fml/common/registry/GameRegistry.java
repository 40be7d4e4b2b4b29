// Stand-in for FML's GameRegistry: registered items and crafting recipes matched against a 3x3 grid.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<>();
    private static final List<Recipe> recipes = new ArrayList<>();

    private static class Recipe {
        ItemStack out;
        int w, h;
        Item[] cells;
        List<Item> parts;
    }

    /**
     * Items are keyed by the bare name here; FML registers them under the active mod's id as a
     * prefix.
     */
    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    /**
     * Every ingredient must be an Item; vanilla recipes also take Blocks and ItemStacks, which
     * would fail these casts.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        Recipe r = new Recipe();
        r.out = output;
        while (params[r.h] instanceof String) r.h++;
        r.w = ((String) params[0]).length();
        Map<Character, Item> key = new HashMap<>();
        for (int i = r.h; i < params.length; i += 2) key.put((Character) params[i], (Item) params[i + 1]);
        r.cells = new Item[r.w * r.h];
        for (int i = 0; i < r.cells.length; i++) r.cells[i] = key.get(((String) params[i / r.w]).charAt(i % r.w));
        recipes.add(r);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        Recipe r = new Recipe();
        r.out = output;
        r.parts = new ArrayList<>();
        for (Object o : params) r.parts.add((Item) o);
        recipes.add(r);
    }

    public static ItemStack findMatchingRecipe(Item[] grid) {
        for (Recipe r : recipes) {
            if (r.cells == null ? shapeless(r, grid) : shaped(r, grid)) return new ItemStack(r.out.func_77973_b(), r.out.field_77994_a);
        }
        return null;
    }

    private static boolean shaped(Recipe r, Item[] grid) {
        for (int x = 0; x <= 3 - r.w; x++)
            for (int y = 0; y <= 3 - r.h; y++)
                if (fits(r, grid, x, y, false) || fits(r, grid, x, y, true)) return true;
        return false;
    }

    private static boolean fits(Recipe r, Item[] grid, int x, int y, boolean mirror) {
        for (int i = 0; i < 9; i++) {
            int c = i % 3 - x, row = i / 3 - y;
            Item want = c >= 0 && c < r.w && row >= 0 && row < r.h ? r.cells[row * r.w + (mirror ? r.w - 1 - c : c)] : null;
            if (want != grid[i]) return false;
        }
        return true;
    }

    private static boolean shapeless(Recipe r, Item[] grid) {
        List<Item> left = new ArrayList<>(r.parts);
        for (Item i : grid) if (i != null && !left.remove(i)) return false;
        return left.isEmpty();
    }
}

// Stand-in for Forge 1.10.2's ShapedOreRecipe: rows of keys at any offset in the grid, each key an
// ore name (any of its stacks) or a stack (item and metadata).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final int width, height;
	/** Row by row; null for a blank. */
	private final List<List<ItemStack>> cells = new ArrayList<List<ItemStack>>();

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
		Map<Character, List<ItemStack>> keys = new HashMap<Character, List<ItemStack>>();
		// Only ore names and ItemStacks are accepted as key values, and an Item or Block fails the
		// cast, while Forge turns those into stacks.
		for (; i < recipe.length; i += 2) keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		height = rows.size();
		width = rows.get(0).length();
		for (String row : rows)
			for (char c : row.toCharArray()) cells.add(keys.get(c));
	}

	static List<ItemStack> ingredient(Object input) {
		return input instanceof String ? OreDictionary.getOres((String) input) : Collections.singletonList((ItemStack) input);
	}

	static boolean matches(List<ItemStack> ingredient, ItemStack stack) {
		if (ingredient == null || stack == null) return ingredient == stack;
		for (ItemStack s : ingredient)
			if (s.func_77969_a(stack)) return true;
		return false;
	}

	static ItemStack[] remaining(InventoryCrafting inv) {
		ItemStack[] left = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < left.length; i++) left[i] = ForgeHooks.getContainerItem(inv.func_70301_a(i));
		return left;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		// Shapes are tried only as written and never mirrored, while Forge's recipe also tries the
		// mirror image by default.
		for (int ox = 0; ox + width <= inv.width; ox++)
			for (int oy = 0; oy + height <= inv.func_70302_i_() / inv.width; oy++)
				if (matchesAt(inv, ox, oy)) return true;
		return false;
	}

	private boolean matchesAt(InventoryCrafting inv, int ox, int oy) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			int x = i % inv.width - ox, y = i / inv.width - oy;
			List<ItemStack> cell = x >= 0 && x < width && y >= 0 && y < height ? cells.get(y * width + x) : null;
			if (!matches(cell, inv.func_70301_a(i))) return false;
		}
		return true;
	}

	@Override public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
	@Override public int func_77570_a() { return width * height; }
	@Override public ItemStack func_77571_b() { return output; }
	@Override public ItemStack[] func_179532_b(InventoryCrafting inv) { return remaining(inv); }
}

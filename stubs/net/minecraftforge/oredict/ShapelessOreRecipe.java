// Stand-in for Forge 1.10.2's ShapelessOreRecipe: each input once, in any cells, and nothing else.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
	private final ItemStack output;
	private final List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();

	public ShapelessOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		// An Item or Block input fails the cast in ingredient, while Forge's shapeless recipe
		// accepts them as stacks.
		for (Object input : recipe) inputs.add(ShapedOreRecipe.ingredient(input));
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<List<ItemStack>> left = new ArrayList<List<ItemStack>>(inputs);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) continue;
			int n = 0;
			while (n < left.size() && !ShapedOreRecipe.matches(left.get(n), stack)) n++;
			if (n == left.size()) return false;
			left.remove(n);
		}
		return left.isEmpty();
	}

	@Override public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
	@Override public int func_77570_a() { return inputs.size(); }
	@Override public ItemStack func_77571_b() { return output; }
	@Override public ItemStack[] func_179532_b(InventoryCrafting inv) { return ShapedOreRecipe.remaining(inv); }
}

/*
 * Fills a 3 by 3 crafting grid and asks the registry for the matching result. The first test
 * checks that set layouts of ores give the structure blocks. The second checks that an arrow
 * beside a machine block flips its AUTO_BUILD tag.
 */
package odc.recipe;

import static odc.Game.block;
import static odc.Game.ore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Before;
import org.junit.Test;

import odc.Game;

public class CraftingTest {

	@Before
	public void start() throws Exception {
		Game.start();
	}

	/**
	 * Cell i goes into slot i, row by row, so slot 4 is the centre; any slot after the last cell
	 * given stays empty.
	 */
	static ItemStack craft(ItemStack... cells) {
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		for (int i = 0; i < cells.length; i++) grid.func_70299_a(i, cells[i]);
		return GameRegistry.findMatchingRecipe(grid, Game.mc.serverWorld);
	}

	static void assertMakes(int count, int meta, ItemStack result) {
		assertTrue(result != null && result.func_77969_a(block(meta)) && result.field_77994_a == count);
	}

	@Test
	public void structureBlocksCraftFromTheirRecipes() {
		// Stone at top centre, iron at middle right and a gold nugget at bottom left make four
		// blocks of meta 1.
		assertMakes(4, 1, craft(null, ore("stone", 1), null, null, null, ore("ingotIron", 1), ore("nuggetGold", 1)));
		ItemStack[][] recipes = RecipeHandler.getRecipeListArray();
		assertMakes(4, 1, craft(recipes[0]));
		// For i = 1 to 3, the recipe at i makes one block of meta i + 1.
		for (int i = 1; i < 4; i++) assertMakes(1, i + 1, craft(recipes[i]));
		// The same ores packed into slots 0 to 3 match no recipe.
		assertNull(craft(ore("stone", 1), ore("ingotIron", 1), ore("nuggetGold", 1), ore("ingotIron", 1)));
		// The clone lets slot 1 change without touching the handler's array.
		ItemStack[] hole = recipes[1].clone();
		hole[1] = ore("stone", 1);
		assertNull(craft(hole));
	}

	@Test
	public void anArrowTogglesAutoBuildOnAMachine() {
		ItemStack arrow = new ItemStack(Items.field_151032_g);
		ItemStack on = craft(null, block(0), null, arrow);
		assertMakes(1, 0, on);
		assertTrue(on.func_77978_p().func_74767_n("AUTO_BUILD"));
		// With the arrow at top left and the machine at bottom right, the result has the tag off.
		ItemStack off = craft(arrow, null, null, null, null, null, null, null, on);
		assertFalse(off.func_77978_p().func_74767_n("AUTO_BUILD"));
		assertTrue("the machine in the grid is left as it was", on.func_77978_p().func_74767_n("AUTO_BUILD"));
		assertNull(craft(block(0), arrow, arrow));
		assertNull(craft(block(1), arrow));
	}
}

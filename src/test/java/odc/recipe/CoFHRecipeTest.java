/*
 * Checks the structure recipes when RecipeHandler.CoFH is set before the mod loads. The recipe
 * grids must hold the expected ores and items, their grids must craft the expected blocks, and
 * another mix of ores must craft nothing.
 */
package odc.recipe;

import static odc.Game.ore;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import odc.Game;

/** Its own JVM, like every test class: the mod loads with the CoFH energy API taken as present. */
public class CoFHRecipeTest {

	@Test
	public void withCoFHTheRecipesTakeItsInputs() throws Exception {
		// Set before Game.start, so the mod loads and builds its recipes with the flag on.
		RecipeHandler.CoFH = true;
		Game.start();
		ItemStack[][] recipes = RecipeHandler.getRecipeListArray();
		assertTrue(recipes[0][0].func_77969_a(ore("ingotGold", 1)));
		assertTrue(recipes[0][1].func_77969_a(ore("gemLapis", 1)));
		assertTrue(recipes[0][2].func_77969_a(ore("blockIron", 1)));
		assertTrue(recipes[3][4].func_77969_a(new ItemStack(Items.field_151156_bN)));
		// The three ores make a result in the order given here, and recipe 3's own grid crafts as
		// well.
		CraftingTest.assertMakes(4, 1, CraftingTest.craft(ore("gemLapis", 1), ore("blockIron", 1), ore("ingotGold", 1)));
		CraftingTest.assertMakes(1, 4, CraftingTest.craft(recipes[3]));
		// Iron, a gold nugget and stone together match no recipe.
		assertTrue(CraftingTest.craft(ore("ingotIron", 1), ore("nuggetGold", 1), ore("stone", 1)) == null);
	}
}

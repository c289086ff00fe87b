// Stand-in for Forge 1.10.2's GameRegistry: blocks, items, tile entity ids and one recipe list
// that a crafting grid is matched against.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
	public static final Map<ResourceLocation, Block> BLOCKS = new LinkedHashMap<ResourceLocation, Block>();
	private static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();

	public static <K> K register(K object) {
		if (object instanceof Block) {
			Block block = (Block) object;
			if (block.getRegistryName() == null) throw new IllegalStateException("a block needs a registry name");
			BLOCKS.put(block.getRegistryName(), block);
		} else {
			// Anything that is not a Block is cast to Item, so other entry types throw
			// ClassCastException here, while Forge registers them too.
			Item item = (Item) object;
			if (item.getRegistryName() == null) throw new IllegalStateException("an item needs a registry name");
			Item.REGISTRY.put(item.getRegistryName(), item);
			if (item instanceof ItemBlock) Item.BLOCK_TO_ITEM.put(((ItemBlock) item).block, item);
		}
		return object;
	}

	/**
	 * A duplicate id just replaces the mapping here, while Forge throws IllegalArgumentException.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.IDS.put(type, id); }

	public static void addRecipe(IRecipe recipe) { RECIPES.add(recipe); }

	public static void addShapedRecipe(ItemStack output, Object... recipe) { addRecipe(new ShapedOreRecipe(output, recipe)); }

	/** What the grid crafts: the result of the first recipe that matches it, or null. */
	public static ItemStack findMatchingRecipe(InventoryCrafting grid, World world) {
		for (IRecipe recipe : RECIPES)
			if (recipe.func_77569_a(grid, world)) return recipe.func_77572_b(grid);
		return null;
	}
}

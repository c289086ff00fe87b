// Stand-in for Forge 1.10.2's OreDictionary: ore names with ids in order of first use, holding
// the vanilla entries that odc's recipes and a player's inputs need.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final List<String> NAMES = new ArrayList<String>();
	private static final Map<String, List<ItemStack>> ORES = new HashMap<String, List<ItemStack>>();

	static {
		// Only these vanilla entries are preloaded, while Forge registers many more, such as
		// logWood and plankWood, so other vanilla ore names give empty lists here.
		Item dye = Item.make("dye");
		registerOre("ingotIron", new ItemStack(Item.make("iron_ingot")));
		registerOre("ingotGold", new ItemStack(Item.make("gold_ingot")));
		registerOre("nuggetGold", new ItemStack(Item.make("gold_nugget")));
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
		registerOre("gemLapis", new ItemStack(dye, 1, 4));
		registerOre("stone", new ItemStack(Block.make("stone"), 1, 0));
		registerOre("blockIron", new ItemStack(Block.make("iron_block"), 1, 0));
		registerOre("blockGold", new ItemStack(Block.make("gold_block"), 1, 0));
		registerOre("dyeGreen", new ItemStack(dye, 1, 2));
		registerOre("dyeBrown", new ItemStack(dye, 1, 3));
		registerOre("dyeYellow", new ItemStack(dye, 1, 11));
		registerOre("dyeWhite", new ItemStack(dye, 1, 15));
	}

	private static List<ItemStack> entries(String name) {
		if (!ORES.containsKey(name)) {
			NAMES.add(name);
			ORES.put(name, new ArrayList<ItemStack>());
		}
		return ORES.get(name);
	}

	public static void registerOre(String name, ItemStack stack) { entries(name).add(stack); }

	/** The stacks under name; an unknown name gets an id and an empty list. */
	public static List<ItemStack> getOres(String name) { return Collections.unmodifiableList(entries(name)); }

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < NAMES.size(); id++)
			for (ItemStack ore : ORES.get(NAMES.get(id)))
				if (ore.func_77969_a(stack)) {
					ids.add(id);
					break;
				}
		int[] out = new int[ids.size()];
		for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
		return out;
	}

	public static String getOreName(int id) { return id >= 0 && id < NAMES.size() ? NAMES.get(id) : "Unknown"; }
}

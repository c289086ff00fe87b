/*
 * Toggles an auto-build flag on a workbench by crafting. A grid with exactly two stacks, a
 * workbench of the configured metadata and the item the code calls arrow, yields a copy of that
 * workbench with its AUTO_BUILD tag flipped. The match check and the result method both locate the
 * workbench through findItem.
 */
package odc.recipe;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import odc.OreDictCombo;

public class RecipeAutoBuild implements IRecipe {
	/**
	 * The metadata the workbench must have; one recipe instance is registered per value.
	 */
	int meta;
	ItemStack itemStack;

	public RecipeAutoBuild(int meta, ItemStack itemStack) {
		this.meta = meta;
		this.itemStack = itemStack;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack work = findItem(inv, new ItemStack(OreDictCombo.Workbench, 1, meta));
		ItemStack arrow = findItem(inv, new ItemStack(Items.field_151032_g, 1, 0));
		// Two occupied slots with both items found means nothing else is in the grid; two
		// workbenches or two arrows fail because the other item is then missing.
		return countItem(inv) == 2 && work != null && arrow != null;
	}

	private ItemStack findItem(InventoryCrafting inv, ItemStack target) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack item = inv.func_70301_a(i);
			if (item != null && item.func_77969_a(target)) {
				return item;
			}
		}
		return null;
	}

	private int countItem(InventoryCrafting inv) {
		int count = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (inv.func_70301_a(i) != null) {
				count++;
			}
		}
		return count;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// Copied so that toggling the tag leaves the stack in the grid unchanged.
		ItemStack work = findItem(inv, new ItemStack(OreDictCombo.Workbench, 1, meta)).func_77946_l();
		boolean has = work.func_77942_o();
		NBTTagCompound nbt = has ? work.func_77978_p() : new NBTTagCompound();

		// A missing key reads as false, so a stack with no tag becomes true, and one holding true
		// becomes false.
		nbt.func_74757_a("AUTO_BUILD", !nbt.func_74767_n("AUTO_BUILD"));

		// When the stack already had a tag, nbt is that same compound, edited in place; only a new
		// compound needs attaching.
		if (!has) {
			work.func_77982_d(nbt);
		}

		return work;
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		// This is only the nominal output; the crafted result keeps the input's metadata and tag.
		return new ItemStack(OreDictCombo.Workbench, 1, 0);
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv) {
		ItemStack[] remaining = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < remaining.length; i++) {
			ItemStack item = inv.func_70301_a(i);
			// Every slot, empty or not, goes through ForgeHooks, so items that have a container
			// item leave it behind.
			remaining[i] = ForgeHooks.getContainerItem(item);
		}
		return remaining;
	}
}

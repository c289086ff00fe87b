// Stand-in for Minecraft 1.10.2's InventoryBasic: a plain array of stacks.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String title;
	private final ItemStack[] stacks;

	/**
	 * customName is ignored here, where Minecraft keeps it and reports it back.
	 */
	public InventoryBasic(String title, boolean customName, int size) {
		this.title = title;
		this.stacks = new ItemStack[size];
	}

	@Override public int func_70302_i_() { return stacks.length; }
	@Override public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = stacks[slot];
		if (stack == null) return null;
		if (stack.field_77994_a <= amount) {
			stacks[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}

	/**
	 * The stack is stored as given, with no cap at the 64 limit, unlike Minecraft, which trims an
	 * oversized stack.
	 */
	@Override public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }
	@Override public int func_70297_j_() { return 64; }
	@Override public boolean func_70300_a(EntityPlayer player) { return true; }
	@Override public void func_174889_b(EntityPlayer player) {}
	@Override public void func_174886_c(EntityPlayer player) {}
	@Override public boolean func_94041_b(int slot, ItemStack stack) { return true; }
	@Override public int func_174887_a_(int id) { return 0; }
	@Override public void func_174885_b(int id, int value) {}
	@Override public int func_174890_g() { return 0; }
	@Override public void func_174888_l() { Arrays.fill(stacks, null); }
	@Override public String func_70005_c_() { return title; }
	@Override public boolean func_145818_k_() { return false; }
}

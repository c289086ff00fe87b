// Stand-in for Minecraft 1.10.2's IInventory: only what odc calls or implements.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Minecraft's IInventory also declares func_70296_d, which this stub leaves out.
 */
public interface IInventory {
	int func_70302_i_();
	ItemStack func_70301_a(int slot);
	ItemStack func_70298_a(int slot, int amount);
	ItemStack func_70304_b(int slot);
	void func_70299_a(int slot, ItemStack stack);
	int func_70297_j_();
	boolean func_70300_a(EntityPlayer player);
	void func_174889_b(EntityPlayer player);
	void func_174886_c(EntityPlayer player);
	boolean func_94041_b(int slot, ItemStack stack);
	int func_174887_a_(int id);
	void func_174885_b(int id, int value);
	int func_174890_g();
	void func_174888_l();
	String func_70005_c_();
	boolean func_145818_k_();
}

// Stand-in for Forge 1.10.2's ForgeHooks: no item of the stand-in leaves a container item.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
	public static ItemStack getContainerItem(ItemStack stack) { return null; }
}

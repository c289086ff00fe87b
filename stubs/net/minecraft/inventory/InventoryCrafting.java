// Stand-in for Minecraft 1.10.2's InventoryCrafting: a crafting grid, row by row.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
	public final int width;

	public InventoryCrafting(int width, int height) {
		super("container.crafting", false, width * height);
		this.width = width;
	}
}

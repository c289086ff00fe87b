// Stand-in for Minecraft 1.10.2's InventoryPlayer: 36 slots, 0 to 8 the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic {
	public InventoryPlayer() { super("container.inventory", false, 36); }
}

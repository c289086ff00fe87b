// Stand-in for Forge 1.10.2's PlayerInteractEvent: only what odc calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class PlayerInteractEvent {
	private final EntityPlayer player;
	private final ItemStack stack;

	/**
	 * The hand is ignored here, where Forge keeps it for getHand.
	 */
	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, ItemStack stack) {
		this.player = player;
		this.stack = stack;
	}

	public EntityPlayer getEntityPlayer() { return player; }

	public World getWorld() { return player.field_70170_p; }

	public ItemStack getItemStack() { return stack; }

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(EntityPlayer player, EnumHand hand, ItemStack stack) { super(player, hand, stack); }
	}
}

// Stand-in for Minecraft 1.10.2's EntityPlayer: only what odc calls, and the player's acts that
// set the mod to work (using a block or an item, placing and harvesting).
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public BlockPos position = new BlockPos(0, 64, 0);
	/** The container a server player has open, kept in step with the client's screen. */
	public Container openContainer;

	public EntityPlayer(World world) { super(world); }

	public BlockPos func_180425_c() { return position; }

	public double func_70092_e(double x, double y, double z) {
		double dx = position.func_177958_n() - x, dy = position.func_177956_o() - y, dz = position.func_177952_p() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}

	/** A right click on the block at pos with an empty hand. */
	public boolean activate(BlockPos pos) {
		IBlockState state = field_70170_p.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(field_70170_p, pos, state, this, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	/** A right click in the air with stack. */
	public void rightClickItem(ItemStack stack) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, EnumHand.MAIN_HAND, stack));
	}

	public boolean place(ItemStack stack, BlockPos pos) {
		ItemBlock item = (ItemBlock) stack.func_77973_b();
		IBlockState state = item.block.func_176203_a(item.func_77647_b(stack.func_77952_i()));
		return item.placeBlockAt(stack, this, field_70170_p, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F, state);
	}

	/** Removes the block, so that its breakBlock runs, then returns what it drops. */
	public List<ItemStack> harvest(BlockPos pos) {
		IBlockState state = field_70170_p.func_180495_p(pos);
		Block block = state.func_177230_c();
		field_70170_p.func_175655_b(pos, false);
		return block.getDrops(field_70170_p, pos, state, 0);
	}
}

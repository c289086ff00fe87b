// Stand-in for Minecraft 1.10.2's ItemBlock (with Forge's placeBlockAt): only what odc calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block block;

	public ItemBlock(Block block) { this.block = block; }

	@Override
	public String func_77658_a() { return block.getUnlocalizedName(); }

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
			float hitX, float hitY, float hitZ, IBlockState state) {
		// Sets the state only; Forge's placeBlockAt then also calls onBlockPlacedBy.
		return world.func_180501_a(pos, state, 11);
	}
}

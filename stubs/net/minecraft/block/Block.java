// Stand-in for Minecraft 1.10.2's Block (with Forge's additions): only what odc calls, and the
// defaults the game gives a plain block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Block {
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String unlocalizedName = "";
	private ResourceLocation registryName;

	/**
	 * The material is ignored here, unlike Minecraft, which keeps it on the block.
	 */
	public Block(Material material) {
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
	}

	/** A vanilla block and its item, registered under minecraft:name. */
	public static Block make(String name) {
		Block block = GameRegistry.register(new Block(Material.field_151573_f).setRegistryName("minecraft:" + name));
		block.unlocalizedName = name;
		GameRegistry.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}

	public Block setRegistryName(String name) {
		registryName = new ResourceLocation(name.contains(":") ? name : Loader.activeModId + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() { return registryName; }

	public String getUnlocalizedName() { return "tile." + unlocalizedName; }

	public BlockStateContainer getBlockState() { return field_176227_L; }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	/**
	 * These four setters ignore their argument and only return the block, where Minecraft's Block
	 * records the tab, hardness, resistance or sound.
	 */
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149711_c(float hardness) { return this; }
	public Block func_149752_b(float resistance) { return this; }
	public Block func_149672_a(SoundType sound) { return this; }
	/**
	 * Does nothing here, unlike Forge, which records the harvest tool and level.
	 */
	public void setHarvestLevel(String tool, int level) {}

	protected final void func_180632_j(IBlockState state) { defaultState = state; }

	public final IBlockState func_176223_P() { return defaultState; }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	public int func_176201_c(IBlockState state) { return 0; }

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
			EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List<ItemStack> list) { list.add(new ItemStack(item)); }

	public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(this, 1, 0));
		return drops;
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(this, 1, 0);
	}

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
}

/*
 * Implements one block with five kinds, kept in the NAME property and stored as metadata; only the
 * machine kind carries a TileNameWorkbench. Right-clicking a hole block checks the 3x3x3 cube
 * under and around it against PATTERN, and a full match collapses it into a lone machine. A side
 * block opens the zoomed GUI of an adjacent machine. When a machine breaks, its tile is captured
 * in brokenTile so getDrops can copy its data onto the dropped item, and ItemMultiBlock writes
 * that data back on placement.
 */
package odc.block;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import odc.OreDictCombo;

public class BlockNameWorkbench extends BlockContainer{
	
	/**
	 * Per thread, so a tile captured while breaking is only read by a getDrops call on the same
	 * thread.
	 */
	public static ThreadLocal<TileNameWorkbench> brokenTile = new ThreadLocal<TileNameWorkbench>();
	public static final PropertyEnum<EnumBlockType> NAME = PropertyEnum.func_177709_a("name", EnumBlockType.class);
	
	/**
	 * Expected metadata for the 27 cube cells, indexed (fy+2)*9 + (fz+1)*3 + (fx+1) in
	 * makeStructure's loop order. The clicked hole is index 22, value 2; the cell below it, index
	 * 13, expects 4, and the four cells beside that expect 3.
	 */
	public static final int[] PATTERN = {1,1,1, 1,1,1, 1,1,1,
											1,3,1, 3,4,3, 1,3,1,
											1,1,1, 1,2,1, 1,1,1};
	
	public BlockNameWorkbench(){
		super(Material.field_151573_f);
		this.setRegistryName("BlockNameWorkbench");
		this.func_149663_c("BlockNameWorkbench");
		this.func_149647_a(OreDictCombo.TAB);
		this.func_149711_c(5F);
		this.func_149752_b(6000F);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(NAME, EnumBlockType.MACHINE));
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Only metadata 0 gets a tile; hasTileEntity applies the same rule by state.
		return meta == 0 ? new TileNameWorkbench() : null;
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
		EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ){
		// Handled only on the server world; the client takes a click on the machine as used, since
		// the server always opens its screen.
		if(!world.field_72995_K){
			IBlockState blockState = world.func_180495_p(pos);
		
			switch(blockState.func_177229_b(NAME)){		
			case MACHINE:	
				player.openGui(OreDictCombo.INSTANCE, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				return true;
			case WALL:		return false;
			case HOLE:		return makeStructure(world, pos);
			case SIDE:		return openZoomedGui(world, pos, player);
			case NULL:		return false;
			default:break;
			}
		}
		return world.field_72995_K && state.func_177229_b(NAME) == EnumBlockType.MACHINE;
	}
	
	private boolean openZoomedGui(World world, BlockPos pos, EntityPlayer player){
		BlockPos mPos;
		TileEntity tile;
		// Neighbours are checked in facing order and the first one holding a machine tile wins;
		// the GUI opens at the machine's position, not at the clicked block.
		for(EnumFacing f : EnumFacing.field_82609_l){
			mPos = pos.func_177971_a(f.func_176730_m());
			tile = world.func_175625_s(mPos);
			if(tile instanceof TileNameWorkbench){
				player.openGui(OreDictCombo.INSTANCE, 2, world, mPos.func_177958_n(), mPos.func_177956_o(), mPos.func_177952_p());
				return true;
			}
			
		}
		return false;
	}
	
	private boolean makeStructure(World world, BlockPos pos){
		int i = 0;
		int count = 0;
		// Any exception stops the count early, leaving it below 27 so nothing is built.
		try{
		for(int fy = -2; fy <= 0; fy++)
			for(int fz = -1; fz <= 1; fz++)
				for(int fx = -1; fx <= 1; fx++){
					BlockPos aim = pos.func_177982_a(fx, fy, fz);
					IBlockState block = world.func_180495_p(aim);
					if(block.func_177230_c() == OreDictCombo.Workbench && 
						world.func_180495_p(aim).func_177229_b(NAME).getMetadata() == PATTERN[i]) ++count;
					i++;
					}
		}
		catch(Throwable e){}
		// Only a full 27-cell match builds. The cube's centre, one below the clicked hole, gets
		// the block's default state, which the constructor sets to MACHINE, and the 26 other cells
		// are cleared.
		if(count == 27){
			for(int fy = -2; fy <= 0; fy++)
				for(int fz = -1; fz <= 1; fz++)
					for(int fx = -1; fx <= 1; fx++)
						if(fx == 0 && fy == -1 && fz == 0)
							world.func_180501_a(pos.func_177982_a(fx, fy, fz), OreDictCombo.Workbench.func_176223_P(), 3);
						else world.func_175655_b(pos.func_177982_a(fx, fy, fz), false);	
		}	
		return count == 27;
	}
	
	@Override
	public ArrayList<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		int metadata = state.func_177229_b(NAME).ordinal();
		if(metadata == 0){
			// By the time drops are collected the tile may be gone from the world; then the one
			// captured on break stands in, and is cleared once read.
			TileEntity inWorld = world.func_175625_s(pos);
			TileNameWorkbench tile = inWorld instanceof TileNameWorkbench ? (TileNameWorkbench)inWorld : brokenTile.get();
			// Cleared even when the in-world tile was used, so an old capture cannot feed a later
			// drop on this thread.
			brokenTile.remove();
			if(tile != null){
				// The machine item holds the tile's data; the tile's stack from func_70301_a(1),
				// if not null, drops beside it.
				ItemStack stack = new ItemStack(OreDictCombo.Workbench, 1, 0);
				tile.writeToItemStack(stack);
				ItemStack slot = tile.func_70301_a(1);
				ArrayList<ItemStack> list = Lists.newArrayList(stack);
				if(slot != null) list.add(slot);
				return list;
			}
		}
		// Other kinds, or a machine with no tile found, drop one plain item of their own metadata.
		return Lists.newArrayList(new ItemStack(OreDictCombo.Workbench, 1, metadata));
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(OreDictCombo.Workbench, 1, world.func_180495_p(pos).func_177229_b(NAME).getMetadata());
	}
	
    @Override
    public boolean hasTileEntity(IBlockState state) {
    	return state.func_177229_b(NAME) == EnumBlockType.MACHINE;
    }
      
    @Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Lists metadata 0 to 4; the error kind, 5, is left out.
		for(int i = 0; i < 5; ++i)list.add(new ItemStack(OreDictCombo.Workbench, 1, i));
	}
	
	/**
	 * Remembers the tile entity so getDrops can still read it.
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state){
		TileEntity tile = world.func_175625_s(pos);
		if(tile != null && tile instanceof TileNameWorkbench) brokenTile.set((TileNameWorkbench) tile);
		super.func_180663_b(world, pos, state);
	}
	
	public static class ItemMultiBlock extends ItemBlock{
		
		public ItemMultiBlock(Block block){
			super(block);
			this.func_77627_a(true);
		}
		
		@Override
		public int func_77647_b(int meta) {
			return meta;
		}
	
		@Override
		public String func_77667_c(ItemStack item){
			int meta = item.func_77952_i();
			// Every metadata of 5 or more shares suffix _5, so unknown values resolve to the error
			// name in the language map.
			return item.func_77973_b().func_77658_a() + "_" + (meta >= 5 ? "5" : item.func_77952_i());
		}
		
		@Override
		public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, 
				BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState state){
			// The tile only exists once the block is placed, so saved data is applied afterwards,
			// and only for metadata 0.
			boolean placed = super.placeBlockAt(stack,player,world,pos,side,hitX,hitY,hitZ,state);
			if(stack.func_77952_i() == 0){
				TileEntity tile = world.func_175625_s(pos);
				if(tile != null && tile instanceof TileNameWorkbench){
					((TileNameWorkbench)tile).readFromItemStack(stack);
				}
			}return placed;
		}
		
		@Override
		public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced){
			int meta = item.func_77952_i();
			// Metadata 0 shows Machine, 1 to 4 show Material with a not-a-machine caution, and 5
			// or more show Error with a warning.
			list.add(TextFormatting.RESET.toString() + TextFormatting.GRAY.toString() + "Type : " + 
						(meta == 0 ? TextFormatting.DARK_AQUA.toString() + "Machine" : 
							(meta < 5 ? TextFormatting.DARK_GREEN.toString() + "Material" : 
								TextFormatting.DARK_RED.toString() + "Error")));
			if(meta > 0 && meta < 5) list.add(TextFormatting.RESET.toString() + TextFormatting.YELLOW.toString() + "Caution : " + 
							TextFormatting.GRAY.toString() + "This block is " + TextFormatting.RED.toString() + "NOT" + 
							TextFormatting.GRAY.toString() + " a machine.");
			if(meta >= 5) list.add(TextFormatting.RESET.toString() + TextFormatting.BOLD.toString() + 
									TextFormatting.RED.toString() + "Warning : DESTROY THIS BLOCK");
			if((meta == 0) && item.func_77942_o()){
				NBTTagCompound nbt = item.func_77978_p();
				if(nbt.func_74764_b("STRING_STACK_LIST"))
					list.add(TextFormatting.RESET.toString() + TextFormatting.DARK_GRAY.toString() + "Saved : " +
							nbt.func_150295_c("STRING_STACK_LIST", 10).func_74745_c());
				if(nbt.func_74764_b("AUTO_BUILD"))
					list.add(TextFormatting.RESET.toString() + TextFormatting.DARK_GRAY.toString() + "Auto : " + 
								nbt.func_74767_n("AUTO_BUILD"));
			}
		}
		
		@Override
		public boolean func_77636_d(ItemStack item) {
			return item.func_77942_o();
		}
		
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// State and metadata convert through EnumBlockType both ways, so PATTERN values and item
		// metadata follow its getMetadata numbering.
		return this.func_176223_P().func_177226_a(NAME, EnumBlockType.byMetadata(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(NAME).getMetadata();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, NAME);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}
	
}

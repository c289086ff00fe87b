/*
 * Builds the server container and the matching client screen for a screen id and block position.
 * Id 1 skips the world lookup entirely. Ids 0 and 2 first fetch the workbench tile at x, y, z, so
 * both sides stay in step: either both get an object or both get null.
 */
package odc.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import odc.block.TileNameWorkbench;
import odc.container.ContainerNameWorkbench;
import odc.container.ContainerRecipeHelper;
import odc.container.ContainerZoomedNameWorkbench;

/**
 * Id 0 is the machine screen and id 2 the zoomed one, both on the machine tile at x, y, z; id 1 is
 * the recipe helper, which needs no tile.
 */
public class GuiHandler implements IGuiHandler{

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z){
		if(id == 1) return new ContainerRecipeHelper();
		TileNameWorkbench tile = getTile(world, x, y, z);
		// A missing block entity, or one of another class, gives null, so no screen opens for ids
		// 0 and 2.
		if(tile == null) return null;
		// Any id other than 0, 1 or 2 also ends here with null, after the tile lookup.
		return id == 0 ? new ContainerNameWorkbench(tile, player) : id == 2 ? new ContainerZoomedNameWorkbench(tile, player) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z){
		if(id == 1) return new GuiRecipeHelper();
		TileNameWorkbench tile = getTile(world, x, y, z);
		if(tile == null) return null;
		return id == 0 ? new GuiNameWorkbench(tile, player) : id == 2 ? new GuiZoomedNameWorkbench(tile, player) : null;
	}

	/**
	 * Checks the type with instanceof instead of casting, so a foreign block entity at the
	 * position never throws.
	 */
	private static TileNameWorkbench getTile(World world, int x, int y, int z){
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		return tile instanceof TileNameWorkbench ? (TileNameWorkbench)tile : null;
	}
}

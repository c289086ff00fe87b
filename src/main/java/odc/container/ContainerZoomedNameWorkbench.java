/*
 * Shows the workbench's two slots at a zoomed view without player inventory. Both are built by
 * getNotClickableSlot, so players can neither take from nor insert into them.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import odc.block.TileNameWorkbench;

public class ContainerZoomedNameWorkbench extends Container{
	public ContainerZoomedNameWorkbench(TileNameWorkbench tile,EntityPlayer player){
		this.func_75146_a(getNotClickableSlot(tile,0,181,4));
		this.func_75146_a(getNotClickableSlot(tile,1,181,21));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		return true;
	}
	/**
	 * Refuses every take and every insertion, and the take callback does nothing.
	 */
	public static Slot getNotClickableSlot(IInventory inv,int id,int x,int y){
		return new Slot(inv,id,x,y){
			@Override
			public boolean func_82869_a(EntityPlayer player){
				return false;
			}
			@Override
			public boolean func_75214_a(ItemStack stack){
				return false;
			}
			@Override
			public void func_82870_a(EntityPlayer player,ItemStack stack){
				
			}
		};
	}
}

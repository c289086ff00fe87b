/*
 * Lays out the workbench screen. Index 0 is the input slot, which takes only items with ore
 * dictionary names, and index 1 is the output slot, which refuses insertion. Indices 2–28 are the
 * player's main inventory rows, and 29–37 are the hotbar.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import odc.block.TileNameWorkbench;

public class ContainerNameWorkbench extends Container{
	public ContainerNameWorkbench(TileNameWorkbench tile,EntityPlayer player){
		this.func_75146_a(new Slot(tile,0,8,72){
			@Override
			public boolean func_75214_a(ItemStack stack){
				return OreDictionary.getOreIDs(stack).length>0;
			}
		});
		this.func_75146_a(new Slot(tile,1,152,72){
			@Override
			public boolean func_75214_a(ItemStack stack){
				return false;
			}
		});
		for(int y=0;y<3;y++){
			for(int x=0;x<9;x++){
				this.func_75146_a(new Slot(player.field_71071_by,y*9+x+9,8+x*18,92+y*18));
			}
		}
		for(int x=0;x<9;x++){
			this.func_75146_a(new Slot(player.field_71071_by,x,8+x*18,150));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player,int slot){
		Slot clickedSlot=this.field_75151_b.get(slot);
		if(clickedSlot!=null&&clickedSlot.func_75216_d()){
			ItemStack source=clickedSlot.func_75211_c();
			ItemStack copy=source.func_77946_l();
			if(slot>=0&&slot<2){
				//上部
				if(!func_75135_a(source,2,38,true)){
					return null;
				}
				clickedSlot.func_75220_a(source,copy);
			} else if(slot>=2&&slot<11){
				//上部インベ
				if(OreDictionary.getOreIDs(clickedSlot.func_75211_c()).length>0){
				if(!func_75135_a(source,0,1,false)){
					return null;
				}
				clickedSlot.func_75220_a(source,copy);
			} else{
				//インベ
				if(!func_75135_a(source,11,38,false)){
					return null;
				}
				clickedSlot.func_75220_a(source,copy);
			}
			}else if(slot>=11&&slot<38){
			//インベ
			if(OreDictionary.getOreIDs(clickedSlot.func_75211_c()).length>0){
				if(!func_75135_a(source,0,1,false)){
					return null;
				}
				clickedSlot.func_75220_a(source,copy);
				} else{
					//インベ
					if(!func_75135_a(source,2,11,false)){
						return null;
					}
					clickedSlot.func_75220_a(source,copy);
				}
		}
			// An emptied source slot is cleared; otherwise the slot is marked changed.
			if(source.field_77994_a==0){
				clickedSlot.func_75215_d(null);
			}else{
				clickedSlot.func_75218_e();
			}
			// Returning null when nothing moved ends the transfer.
			if(source.field_77994_a==copy.field_77994_a)return null;
			clickedSlot.func_82870_a(player,source);
			return copy;
		}
		return null;
	}
}

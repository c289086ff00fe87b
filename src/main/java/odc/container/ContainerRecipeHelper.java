package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

import odc.OreDictCombo;
import odc.recipe.RecipeHandler;

/**
 * The four structure recipes, two by two: slots i*10 to i*10+8 hold recipe i's 3x3 grid and slot
 * i*10+9 the block it makes, metadata i+1. No slot can be taken from or put into.
 */
public class ContainerRecipeHelper extends Container{
	public ContainerRecipeHelper(){
		ItemStack[][] recipes=RecipeHandler.getRecipeListArray();
		InventoryBasic inv=new InventoryBasic("ODCMRecipeHelper",false,recipes.length*10);
		for(int i=0;i<recipes.length;i++){
			int left=8+i%2*84;
			int top=8+i/2*62;
			for(int j=0;j<9;j++){
				inv.func_70299_a(i*10+j,recipes[i][j]);
				this.func_75146_a(ContainerZoomedNameWorkbench.getNotClickableSlot(inv,i*10+j,left+j%3*18,top+j/3*18));
			}
			inv.func_70299_a(i*10+9,new ItemStack(OreDictCombo.Workbench,1,i+1));
			this.func_75146_a(ContainerZoomedNameWorkbench.getNotClickableSlot(inv,i*10+9,left+62,top+18));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		return true;
	}
}

/*
 * Creative tab whose icon is the item form of the shared workbench block.
 */
package odc;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class WorkbenchTab extends CreativeTabs {

	public WorkbenchTab(String label) {
		super(label);
	}
	
	@Override
	public Item func_78016_d() {
		return Item.func_150898_a(OreDictCombo.Workbench);
	}

}

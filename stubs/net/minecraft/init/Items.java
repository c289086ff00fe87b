// Stand-in for Minecraft 1.10.2's Items: the items odc names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151122_aG = Item.make("book");
	public static final Item field_151032_g = Item.make("arrow");
	public static final Item field_151045_i = Item.make("diamond");
	public static final Item field_151156_bN = Item.make("nether_star");
}

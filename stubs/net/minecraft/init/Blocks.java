// Stand-in for Minecraft 1.10.2's Blocks: the blocks odc names, and air for empty positions.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block AIR = new Block(Material.field_151573_f);
	public static final Block field_150325_L = Block.make("wool");
	public static final Block field_150438_bZ = Block.make("hopper");
}

package odc;

import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

import odc.block.BlockNameWorkbench;
import odc.block.TileNameWorkbench;

/** The mod loaded through the stand-in loader, in a new single-player world. */
public class Game {
	public static Minecraft mc;

	public static void start() throws Exception {
		Loader.load(OreDictCombo.class);
		mc = Minecraft.func_71410_x();
		mc.newWorld();
	}

	public static ItemStack block(int meta) {
		return new ItemStack(OreDictCombo.Workbench, 1, meta);
	}

	public static ItemStack ore(String name, int count) {
		ItemStack stack = OreDictionary.getOres(name).get(0).func_77946_l();
		stack.field_77994_a = count;
		return stack;
	}

	/** Places the 27 blocks of PATTERN below and around hole; returns the centre, the null block. */
	public static BlockPos structure(BlockPos hole) {
		int i = 0;
		for (int fy = -2; fy <= 0; fy++)
			for (int fz = -1; fz <= 1; fz++)
				for (int fx = -1; fx <= 1; fx++)
					mc.serverPlayer.place(block(BlockNameWorkbench.PATTERN[i++]), hole.func_177982_a(fx, fy, fz));
		return hole.func_177982_a(0, -1, 0);
	}

	public static BlockPos machine(BlockPos hole) {
		BlockPos centre = structure(hole);
		assertTrue(mc.serverPlayer.activate(hole));
		return centre;
	}

	public static TileNameWorkbench server(BlockPos pos) {
		return (TileNameWorkbench) mc.serverWorld.func_175625_s(pos);
	}

	public static TileNameWorkbench client(BlockPos pos) {
		return (TileNameWorkbench) mc.field_71441_e.func_175625_s(pos);
	}

	/** Puts each stack into the machine's input and ticks until it is used up. */
	public static void feed(BlockPos pos, ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			server(pos).func_70299_a(0, stack);
			for (int n = 0; n < 64 && server(pos).func_70301_a(0) != null; n++) mc.tick();
		}
	}

	public static String words(TileNameWorkbench tile) {
		return tile.getList().toString();
	}
}

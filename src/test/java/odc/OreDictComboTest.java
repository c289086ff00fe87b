/*
 * Checks mod loading end to end, plus the name splitter. The first test captures standard output
 * while the loader runs and compares the registration report line by line. It then checks the
 * block's item name, the item model for each metadata in two separate registries, and the tile
 * renderer. The second test checks that ore names are split before each capital letter.
 */
package odc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

import odc.block.TileNameWorkbench;
import odc.render.RenderNameWorkbench;

public class OreDictComboTest {

	@Test
	public void loaderLoadsTheModAndPrintsWhatItRegistered() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output goes to a UTF-8 buffer and is restored in the finally block, so later
		// output still reaches the console even if loading throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Loader.main(new String[] {"odc.OreDictCombo"});
		} finally {
			System.setOut(out);
		}
		// Platform line separators are turned into newlines, so the expected text matches on every
		// platform.
		assertEquals("mod odc: OreDictCombo 1.5\n"
				+ "block odc:BlockNameWorkbench\n"
				+ "  item 0: Ore Dictionary Combination Machine\n"
				+ "  item 1: ODCM Structure Wall\n"
				+ "  item 2: ODCM Structure Hole\n"
				+ "  item 3: ODCM Structure Side\n"
				+ "  item 4: ODCM Structure Null\n"
				+ "tile entity OreDictCombo:TileNameWorkbench (odc.block.TileNameWorkbench)\n",
				printed.toString("UTF-8").replace(System.lineSeparator(), "\n"));

		assertTrue(OreDictCombo.INSTANCE != null);
		Item item = Item.func_150898_a(OreDictCombo.Workbench);
		assertEquals("odc:BlockNameWorkbench", item.getRegistryName().toString());
		// Model names follow the metadata order of the block types, except for the hole at
		// metadata 2, whose model is work_top.
		String[] models = {"machine", "wall", "top", "side", "null"};
		for (int meta = 0; meta < 5; meta++) {
			String model = "odc:work_" + models[meta] + "#normal";
			assertEquals(model, ModelLoader.ITEM_MODELS.get("odc:BlockNameWorkbench@" + meta).toString());
			assertEquals(model, Minecraft.func_71410_x().func_175599_af().func_175037_a().models.get("odc:BlockNameWorkbench@" + meta).toString());
		}
		assertTrue(ClientRegistry.RENDERERS.get(TileNameWorkbench.class) instanceof RenderNameWorkbench);
	}

	@Test
	public void namesSplitIntoWordsAtEachCapital() {
		assertArrayEquals(new String[] {"ingot", "Iron"}, OreDictCombo.splitCamelCase("ingotIron"));
		assertArrayEquals(new String[] {"stone"}, OreDictCombo.splitCamelCase("stone"));
		assertArrayEquals(new String[] {"ore", "Nether", "Iron"}, OreDictCombo.splitCamelCase("oreNetherIron"));
	}
}

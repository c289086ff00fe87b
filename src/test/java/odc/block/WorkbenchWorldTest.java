/*
 * Runs the workbench block and its tile in a fresh game world, using the static helpers of Game.
 * The tests cover forming the machine from the 27-block pattern, turning fed items into words, the
 * drops and item tag of a broken machine, saving and loading, merging words from packets, naming
 * rules, taking output, sorting, the creative tab and metadata round trips. Several tests read
 * both the server tile and the client tile to show that changes reach the client.
 */
package odc.block;

import static odc.Game.block;
import static odc.Game.client;
import static odc.Game.feed;
import static odc.Game.machine;
import static odc.Game.mc;
import static odc.Game.ore;
import static odc.Game.server;
import static odc.Game.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

import odc.Game;
import odc.OreDictCombo;
import odc.StringStack;
import odc.container.ContainerNameWorkbench;

public class WorkbenchWorldTest {
	/**
	 * Game.structure fills y 8 to 10 around this hole, and the machine forms at the centre, (0, 9,
	 * 0).
	 */
	static final BlockPos HOLE = new BlockPos(0, 10, 0);

	@Before
	public void start() throws Exception {
		// Each test gets a new world, so no block or tile carries over from an earlier test.
		Game.start();
	}

	/**
	 * Returns -1 for any block that is not the workbench, so a structure block removed during
	 * forming reads as -1.
	 */
	static int meta(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() == OreDictCombo.Workbench ? state.func_177229_b(BlockNameWorkbench.NAME).getMetadata() : -1;
	}

	static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		// Collects the tooltip lines the item adds, with the server player as viewer.
		stack.func_77973_b().func_77624_a(stack, mc.serverPlayer, lines, false);
		return lines;
	}

	@Test
	public void clickOnTheHoleFormsTheMachineOnlyFromTheWholePattern() {
		BlockPos centre = machine(HOLE);
		// Both the server and the client world are checked. Every one of the 27 positions reads -1
		// except the centre, which reads 0, the machine.
		for (World world : new World[] {mc.serverWorld, mc.field_71441_e})
			for (int fy = -2; fy <= 0; fy++)
				for (int fz = -1; fz <= 1; fz++)
					for (int fx = -1; fx <= 1; fx++) {
						BlockPos pos = HOLE.func_177982_a(fx, fy, fz);
						assertEquals(pos.equals(centre) ? 0 : -1, meta(world, pos));
					}
		assertTrue(server(centre) != null && client(centre) != null);

		BlockPos other = new BlockPos(20, 10, 0);
		Game.structure(other);
		// Puts a wall (metadata 1) where a side block belongs, so the pattern no longer matches.
		// Activation then fails and leaves the hole (2), the null centre (4) and the wall in
		// place.
		mc.serverPlayer.place(block(1), other.func_177982_a(1, -1, 0));
		assertFalse(mc.serverPlayer.activate(other));
		assertEquals(2, meta(mc.serverWorld, other));
		assertEquals(4, meta(mc.serverWorld, other.func_177982_a(0, -1, 0)));
		assertEquals(1, meta(mc.field_71441_e, other.func_177982_a(1, -1, 0)));
	}

	@Test
	public void feedingTurnsOneItemATickIntoWords() {
		BlockPos pos = machine(HOLE);
		// Three ingots go in at once, and after two ticks the words count 2. The machine therefore
		// turns one item into words per tick, and the third tick empties the slot.
		server(pos).func_70299_a(0, ore("ingotIron", 3));
		mc.tick();
		mc.tick();
		assertEquals("[2xingot, 2xIron]", words(server(pos)));
		mc.tick();
		assertNull(server(pos).func_70301_a(0));
		assertEquals("[3xingot, 3xIron]", words(server(pos)));
		// The client's list matches the server's, so the word counts have reached the client by
		// the end of the tick.
		assertEquals("[3xingot, 3xIron]", words(client(pos)));

		ItemStack book = new ItemStack(Items.field_151122_aG);
		// A book has no ore dictionary name. Both the tile's check and the container's first slot
		// refuse it, while a gold ingot is accepted.
		assertFalse(server(pos).func_94041_b(0, book));
		assertTrue(server(pos).func_94041_b(0, ore("ingotGold", 1)));
		assertFalse(new ContainerNameWorkbench(server(pos), mc.serverPlayer).field_75151_b.get(0).func_75214_a(book));
	}

	@Test
	public void aBrokenMachineKeepsItsWordsInItsItem() {
		BlockPos pos = machine(HOLE);
		feed(pos, ore("ingotIron", 1), ore("ingotGold", 1));
		// With auto on and two gold ingots in the output slot, breaking the machine drops the
		// machine item first and the output stack second.
		server(pos).auto = true;
		server(pos).func_70299_a(1, ore("ingotGold", 2));
		List<ItemStack> drops = mc.serverPlayer.harvest(pos);
		assertEquals(-1, meta(mc.serverWorld, pos));
		assertEquals(2, drops.size());
		ItemStack item = drops.get(0);
		assertTrue(item.func_77969_a(block(0)));
		assertTrue(drops.get(1).func_77969_a(ore("ingotGold", 1)) && drops.get(1).field_77994_a == 2);
		assertTrue(item.func_77978_p().func_74767_n("AUTO_BUILD"));
		// Saved reads 3, the number of word entries (ingot, Iron, Gold), not the sum of their
		// counts, which is 4.
		assertEquals("[\u00a7r\u00a77Type : \u00a73Machine, \u00a7r\u00a78Saved : 3, \u00a7r\u00a78Auto : true]", tooltip(item).toString());
		assertTrue(item.func_77973_b().func_77636_d(item));

		BlockPos placed = new BlockPos(5, 5, 5);
		// Placing the dropped item restores its words and its auto flag into the new tile.
		mc.serverPlayer.place(item, placed);
		assertEquals("[2xingot, 1xIron, 1xGold]", words(server(placed)));
		assertTrue(server(placed).auto);

		// Without auto, AUTO_BUILD is not written; a new machine item has no tag, so no glint.
		server(placed).getList().clear();
		server(placed).auto = false;
		// An explosion collects a standing machine's drops before its breakBlock runs.
		List<ItemStack> blast = OreDictCombo.Workbench.getDrops(mc.serverWorld, placed, mc.serverWorld.func_180495_p(placed), 0);
		// The explosion path returns only the machine item for this machine.
		assertEquals(1, blast.size());
		assertFalse(blast.get(0).func_77978_p().func_74764_b("AUTO_BUILD"));
		// The harvested item still has a tag; with auto off, it simply lacks the AUTO_BUILD key,
		// the same as the explosion drop.
		ItemStack bare = mc.serverPlayer.harvest(placed).get(0);
		assertFalse(bare.func_77978_p().func_74764_b("AUTO_BUILD"));
		// A fresh machine item shows a single tooltip line, the type line, with no saved count or
		// auto line.
		assertEquals(1, tooltip(block(0)).size());
		assertFalse(block(0).func_77973_b().func_77636_d(block(0)));
	}

	@Test
	public void materialBlocksDropAndPickAsThemselvesAndWarnInTheirTooltip() {
		BlockPos pos = new BlockPos(1, 1, 1);
		mc.serverPlayer.place(block(3), pos);
		// Picking a block returns its own metadata, 3 for a side block, and harvesting drops
		// exactly one matching stack.
		assertEquals(3, OreDictCombo.Workbench.getPickBlock(null, null, mc.serverWorld, pos, mc.serverPlayer).func_77952_i());
		List<ItemStack> drops = mc.serverPlayer.harvest(pos);
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).func_77969_a(block(3)));

		List<String> wall = tooltip(block(1));
		assertEquals("\u00a7r\u00a77Type : \u00a72Material", wall.get(0));
		assertTrue(wall.get(1).startsWith("\u00a7r\u00a7eCaution : "));
		// Metadata 5 lies past the five block types, so the tooltip reports an error type followed
		// by the warning line.
		List<String> error = tooltip(block(5));
		assertEquals("\u00a7r\u00a77Type : \u00a74Error", error.get(0));
		assertEquals("\u00a7r\u00a7l\u00a7cWarning : DESTROY THIS BLOCK", error.get(1));
	}

	@Test
	public void savingAndLoadingKeepsWordsNameAutoAndSlots() {
		BlockPos pos = machine(HOLE);
		TileNameWorkbench tile = server(pos);
		feed(pos, ore("ingotGold", 1));
		tile.addName("ingot");
		tile.auto = true;
		tile.func_70299_a(0, ore("ingotIron", 5));
		// The id key holds the registered tile name with the OreDictCombo prefix, not odc.
		NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
		assertEquals("OreDictCombo:TileNameWorkbench", nbt.func_74779_i("id"));

		// A tile made without a world reads its words, name, auto flag, slots and position from
		// the compound alone.
		TileNameWorkbench loaded = new TileNameWorkbench();
		loaded.func_145839_a(nbt);
		// Only gold was fed; setting the name ingot with addName does not change the word counts.
		assertEquals("[1xingot, 1xGold]", words(loaded));
		assertEquals("ingot", loaded.func_70005_c_());
		assertTrue(loaded.auto);
		assertTrue(loaded.func_70301_a(0).func_77969_a(ore("ingotIron", 1)) && loaded.func_70301_a(0).field_77994_a == 5);
		// The output slot was empty when saved and reads back as empty.
		assertNull(loaded.func_70301_a(1));
		assertEquals(pos, loaded.func_174877_v());
	}

	@Test
	public void updatePacketsMergeWordsIntoTheClientList() {
		// The packet carries only words. A word already present takes the sent count (ingot 9
		// becomes 2), a new word such as Gold is appended at the end, and a word missing from the
		// packet, such as Tin, is kept.
		TileNameWorkbench tile = new TileNameWorkbench();
		tile.getList().add(new StringStack("Tin", 4));
		tile.getList().add(new StringStack("ingot", 9));
		NBTTagCompound nbt = new NBTTagCompound();
		TileNameWorkbench sent = new TileNameWorkbench();
		sent.getList().add(new StringStack("ingot", 2));
		sent.getList().add(new StringStack("Gold", 1));
		sent.writeToNBTForPacket(nbt);
		tile.readFromNBTForPacket(nbt);
		assertEquals("[4xTin, 2xingot, 1xGold]", words(tile));
		assertEquals("missing keys give an empty stack", "0x", StringStack.getStackFromNBT(new NBTTagCompound()).toString());
	}

	@Test
	public void namesArePrefixFirstThenMaterial() {
		// A material such as Iron is ignored until a prefix is set. Once ingot is set, the second
		// prefix block is also ignored, and a later Iron completes ingotIron.
		TileNameWorkbench tile = new TileNameWorkbench();
		tile.addName("Iron");
		assertEquals("", tile.func_70005_c_());
		tile.addName("ingot");
		tile.addName("block");
		assertEquals("ingot", tile.func_70005_c_());
		tile.addName("Iron");
		assertEquals("ingotIron", tile.func_70005_c_());
		// With true, clearName empties the whole name, prefix and material together.
		tile.clearName(true);
		assertEquals("", tile.func_70005_c_());
	}

	@Test
	public void takingAnItemUsesItsWordsAndAutoNeedsMoreThanThat() {
		BlockPos pos = machine(HOLE);
		TileNameWorkbench tile = server(pos);
		// The fed words are ingot 3, Gold 2 and Iron 1. Each take under the name ingotGold moves
		// one item to the output and lowers ingot and Gold by one each, leaving ingot 1 and Gold 0
		// after two takes.
		feed(pos, ore("ingotGold", 1), ore("ingotGold", 1), ore("ingotIron", 1));
		tile.addName("ingot");
		tile.addName("Gold");
		mc.tick();
		tile.setItemToSlot(0);
		tile.setItemToSlot(0);
		assertEquals(2, tile.func_70301_a(1).field_77994_a);
		assertEquals("[1xingot, 0xGold, 1xIron]", words(tile));
		// The third take still lowers ingot from 1 to 0, even though Gold is already at 0.
		tile.setItemToSlot(0);
		assertEquals("words never go below zero", "[0xingot, 0xGold, 1xIron]", words(tile));

		// isAuto needs the auto flag and more than one of each named word. Counts of 2 and 2 pass,
		// Gold at 1 fails, and any counts fail once auto is off.
		tile.auto = true;
		tile.getList().get(0).amount = 2;
		tile.getList().get(1).amount = 2;
		assertTrue(tile.isAuto());
		tile.getList().get(1).amount = 1;
		assertFalse("holding exactly what the output needs is not enough", tile.isAuto());
		tile.auto = false;
		tile.getList().get(1).amount = 5;
		assertFalse(tile.isAuto());
	}

	@Test
	public void sortingComparesCharacterByCharacter() {
		TileNameWorkbench tile = server(machine(HOLE));
		// Sorting compares character codes, so capital Z comes before lower case a, and ab comes
		// before abc. Passing false gives the exact reverse order.
		for (String s : new String[] {"abd", "ab", "Zinc", "abc"}) tile.getList().add(new StringStack(s));
		tile.sort(true);
		assertEquals("[1xZinc, 1xab, 1xabc, 1xabd]", words(tile));
		tile.sort(false);
		assertEquals("[1xabd, 1xabc, 1xab, 1xZinc]", words(tile));
	}

	@Test
	public void creativeTabListsTheFiveBlocksByName() {
		Item item = Item.func_150898_a(OreDictCombo.Workbench);
		assertEquals(item, OreDictCombo.TAB.func_78016_d());
		List<ItemStack> list = new ArrayList<ItemStack>();
		OreDictCombo.Workbench.func_149666_a(item, OreDictCombo.TAB, list);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			// Each listed stack's metadata equals its position in the list, so the tab shows the
			// five types in order 0 to 4.
			assertEquals(i, list.get(i).func_77952_i());
			names.add(list.get(i).func_82833_r());
		}
		assertEquals("[Ore Dictionary Combination Machine, ODCM Structure Wall, ODCM Structure Hole, "
				+ "ODCM Structure Side, ODCM Structure Null]", names.toString());
		// Metadata past the five types, such as 5 and 7, gives the name ERROR BLOCK.
		assertEquals("ERROR BLOCK", block(5).func_82833_r());
		assertEquals("ERROR BLOCK", block(7).func_82833_r());
	}

	@Test
	public void blockTypesRoundTripThroughMetadata() {
		for (EnumBlockType type : EnumBlockType.values()) {
			assertEquals(type, EnumBlockType.byMetadata(type.getMetadata()));
			// Going from metadata to block state and back returns the same number for each type.
			assertEquals(type.getMetadata(), OreDictCombo.Workbench.func_176201_c(OreDictCombo.Workbench.func_176203_a(type.getMetadata())));
		}
		assertEquals(EnumBlockType.MACHINE, EnumBlockType.byMetadata(5));
		assertEquals(EnumBlockType.MACHINE, EnumBlockType.byMetadata(-1));
		assertEquals("null", EnumBlockType.NULL.func_176610_l());
	}
}

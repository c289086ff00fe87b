/*
 * Drives the machine, zoomed and recipe helper screens with simulated clicks, drags and wheel
 * events, then checks the tiles. A click changes the server tile only after a tick runs the packet
 * it sent. The helpers turn screen positions into display positions using LEFT and TOP, and
 * goldMachine prepares a machine named ingotGold with its screen open. Other tests cover
 * shift-click moves, building and clearing the name, taking candidates with and without auto,
 * sorting, dragging, the side block's zoomed view, the named book, packet reach and packet
 * decoding.
 */
package odc.gui;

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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import odc.Game;
import odc.container.ContainerNameWorkbench;
import odc.container.ContainerRecipeHelper;
import odc.container.ContainerZoomedNameWorkbench;
import odc.packet.PacketHandler;
import odc.recipe.RecipeHandler;

public class WorkbenchScreenTest {
	/** Within reach of the stand-in player at 0, 64, 0. */
	static final BlockPos HOLE = new BlockPos(0, 64, 3);
	/** Where a 176 x 174 screen sits on the stand-in's 427 x 240 display. */
	static final int LEFT = 125, TOP = 33;

	@Before
	public void start() throws Exception {
		Game.start();
	}

	static GuiBaseNameWorkbench gui() {
		// Casts whatever screen is open, so calling this while the recipe helper is open throws a
		// ClassCastException.
		return (GuiBaseNameWorkbench) mc.currentScreen;
	}

	/** Clicks, then ticks, so the server thread runs what the click sent. */
	static void click(int x, int y) throws Exception {
		// LEFT is (427 - 176) / 2 rounded down, 125, and TOP is (240 - 174) / 2, 33. Adding them
		// turns a screen-relative point into a display point.
		gui().func_73864_a(LEFT + x, TOP + y, 0);
		mc.tick();
	}

	/** Draws a frame, which lays out the word buttons, then clicks word i of the first column. */
	static void clickWord(int i) throws Exception {
		mc.drawFrame(0, 0);
		// On the machine screen, word 1 is clicked at (7, 17): the area corner (4, 4) plus 3, plus
		// one 10 px row.
		click(gui().getSaveAreaXPos() + 3, gui().getSaveAreaYPos() + 3 + i * 10);
	}

	static void takeItem(int row) throws Exception {
		// On the machine screen, row 0 is clicked at (153, 9), 1 px inside the list.
		click(gui().getItemListXPos() + 1, gui().getItemListYPos() + 1 + row * 16);
	}

	/** A machine whose words name ingotGold, with its screen open. */
	static BlockPos goldMachine(int ingots) throws Exception {
		// Feeding ingotGold gives the words ingot then Gold, so clicking word 0 and then word 1
		// builds the name ingotGold.
		BlockPos pos = machine(HOLE);
		for (int i = 0; i < ingots; i++) feed(pos, ore("ingotGold", 1));
		mc.serverPlayer.activate(pos);
		clickWord(0);
		clickWord(1);
		mc.tick();
		return pos;
	}

	@Test
	public void theMachineScreenOpensOnBothSidesAndShiftClickMovesStacks() {
		BlockPos pos = machine(HOLE);
		// The server opens ContainerNameWorkbench, and the client screen is bound to the client's
		// own tile.
		assertTrue(mc.serverPlayer.activate(pos));
		Container container = mc.serverPlayer.openContainer;
		assertTrue(container instanceof ContainerNameWorkbench);
		assertTrue(gui() instanceof GuiNameWorkbench);
		assertSame(client(pos), gui().tile);

		InventoryPlayer inv = mc.serverPlayer.field_71071_by;
		inv.func_70299_a(9, ore("ingotIron", 5));
		inv.func_70299_a(10, new ItemStack(Items.field_151122_aG));
		// Shift-clicking container slot 2, which is player slot 9, moves the iron into the
		// machine's input. The book in slot 3 cannot go there, so it moves to player slot 18.
		// Shift-clicking slot 11 moves it back to player slot 9.
		container.func_82846_b(mc.serverPlayer, 2);
		assertEquals(5, server(pos).func_70301_a(0).field_77994_a);
		assertNull(inv.func_70301_a(9));
		container.func_82846_b(mc.serverPlayer, 3);
		assertTrue(inv.func_70301_a(18).func_77969_a(new ItemStack(Items.field_151122_aG)));
		container.func_82846_b(mc.serverPlayer, 11);
		assertTrue(inv.func_70301_a(9).func_77969_a(new ItemStack(Items.field_151122_aG)));
		// Shift-clicking input slot 0 sends all 5 ingots to player slot 8 and empties the input.
		container.func_82846_b(mc.serverPlayer, 0);
		assertEquals(5, inv.func_70301_a(8).field_77994_a);
		assertNull(server(pos).func_70301_a(0));
		// Slot 1, the output, rejects the iron ingot that the input accepts.
		assertFalse(container.field_75151_b.get(1).func_75214_a(ore("ingotIron", 1)));
	}

	@Test
	public void clickedWordsBuildTheNameOnTheServer() throws Exception {
		BlockPos pos = machine(HOLE);
		feed(pos, ore("ingotIron", 1), ore("ingotGold", 1));
		mc.serverPlayer.activate(pos);
		// Feeding iron and then gold gives the words ingot, Iron and Gold. Word 1 is Iron, a
		// material, so it is ignored while no prefix is set.
		clickWord(1);
		assertEquals("a material needs a prefix first", "", server(pos).func_70005_c_());
		clickWord(0);
		assertEquals("ingot", server(pos).func_70005_c_());
		assertEquals("ingot", client(pos).func_70005_c_());
		clickWord(2);
		assertEquals("ingotGold", server(pos).func_70005_c_());
		assertEquals("ingotGold", client(pos).func_70005_c_());
		// With Gold at 0 in the client's list only, clicking it again leaves the server's name
		// unchanged.
		client(pos).getList().get(2).amount = 0;
		clickWord(2);
		assertEquals("ingotGold", server(pos).func_70005_c_());
		// The clear button's corner is (138, 60). Clicking 1 px inside it empties the name on both
		// sides.
		click(gui().getClearButtonXPos() + 1, gui().getClearButtonYPos() + 1);
		assertEquals("", server(pos).func_70005_c_());
		assertEquals("", client(pos).func_70005_c_());
	}

	@Test
	public void takingACandidateUsesItsWordsAndClearsTheName() throws Exception {
		BlockPos pos = goldMachine(2);
		// Two gold fed give ingot 2 and Gold 2. Taking the first candidate moves one ingot to the
		// output and leaves 1 of each word, and the name is cleared.
		assertTrue(client(pos).getItemStack(0).func_77969_a(ore("ingotGold", 1)));
		takeItem(0);
		assertTrue(server(pos).func_70301_a(1).func_77969_a(ore("ingotGold", 1)));
		assertEquals(1, server(pos).func_70301_a(1).field_77994_a);
		assertEquals("[1xingot, 1xGold]", words(server(pos)));
		assertEquals("", server(pos).func_70005_c_());
	}

	@Test
	public void withAutoTheNameStaysWhileTheWordsCoverAnother() throws Exception {
		BlockPos pos = machine(HOLE);
		for (int i = 0; i < 4; i++) feed(pos, ore("ingotGold", 1));
		// Crafts the harvested machine item together with a second item, and places the result
		// back. The checks below show that the placed machine keeps its name after each take,
		// which is the auto behaviour.
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		grid.func_70299_a(0, mc.serverPlayer.harvest(pos).get(0));
		grid.func_70299_a(1, new ItemStack(Items.field_151032_g));
		mc.serverPlayer.place(GameRegistry.findMatchingRecipe(grid, mc.serverWorld), pos);
		mc.tick();
		mc.serverPlayer.activate(pos);
		clickWord(0);
		clickWord(1);
		mc.tick();
		takeItem(0);
		mc.tick();
		// Four gold fed give 4 of each word. Two takes leave 2 of each, still more than one, so
		// the name ingotGold stays.
		takeItem(0);
		assertEquals("ingotGold", server(pos).func_70005_c_());
		assertEquals(2, server(pos).func_70301_a(1).field_77994_a);
		assertEquals("[2xingot, 2xGold]", words(server(pos)));
	}

	@Test
	public void theWheelPagesThroughTheCandidatesAndStopsAtBothEnds() throws Exception {
		// Two more items are registered under ingotGold, adding candidates. Negative wheel values
		// page forward and positive values page back, and extra events past either end leave the
		// page at 2 or at 0.
		OreDictionary.registerOre("ingotGold", new ItemStack(Items.field_151156_bN));
		OreDictionary.registerOre("ingotGold", new ItemStack(Items.field_151045_i));
		goldMachine(1);
		Mouse.eventDWheel = -120;
		for (int i = 0; i < 4; i++) gui().func_146274_d();
		assertEquals(2, gui().page);
		Mouse.eventDWheel = 120;
		gui().func_146274_d();
		assertEquals(1, gui().page);
		for (int i = 0; i < 3; i++) gui().func_146274_d();
		assertEquals(0, gui().page);
	}

	@Test
	public void theSortButtonSortsBothListsAndASecondPressReverses() throws Exception {
		BlockPos pos = machine(HOLE);
		feed(pos, ore("ingotIron", 1), ore("ingotGold", 1));
		mc.serverPlayer.activate(pos);
		// The first press sorts ascending by character code, capitals first. The second press
		// reverses the order, and the client list follows both times.
		click(gui().getSortButtonXPos() + 1, gui().getSortButtonYPos() + 1);
		assertEquals("[1xGold, 1xIron, 2xingot]", words(server(pos)));
		assertEquals("[1xGold, 1xIron, 2xingot]", words(client(pos)));
		click(gui().getSortButtonXPos() + 1, gui().getSortButtonYPos() + 1);
		assertEquals("[2xingot, 1xIron, 1xGold]", words(server(pos)));
		assertEquals("[2xingot, 1xIron, 1xGold]", words(client(pos)));
	}

	@Test
	public void draggingShiftsTheWordListUntilRelease() throws Exception {
		BlockPos pos = machine(HOLE);
		feed(pos, ore("ingotIron", 1));
		mc.serverPlayer.activate(pos);
		GuiBaseNameWorkbench gui = gui();
		// The press at (100, 100) lies below the word area, which spans y 4 to 57, so the drag
		// that follows moves nothing.
		gui.func_73864_a(LEFT + 100, TOP + 100, 0);
		gui.func_146273_a(LEFT + 110, TOP + 110, 0, 0);
		assertEquals("a press outside the list drags nothing", 0, gui.offsetX);
		// After the press at (50, 30) inside the area, the offset is the total movement since the
		// press, 12 and 11 at (62, 41), not the last step of 2 and 1.
		gui.func_73864_a(LEFT + 50, TOP + 30, 0);
		gui.func_146273_a(LEFT + 60, TOP + 40, 0, 0);
		gui.func_146273_a(LEFT + 62, TOP + 41, 0, 0);
		assertEquals(12, gui.offsetX);
		assertEquals(11, gui.offsetY);
		// After release, further drags leave the offset unchanged.
		gui.func_146286_b(LEFT + 62, TOP + 41, 0);
		gui.func_146273_a(LEFT + 80, TOP + 80, 0, 0);
		assertEquals(12, gui.offsetX);
		mc.drawFrame(0, 0);
		// Word 0 is now drawn 12 px right and 11 px down, and a click at its shifted position
		// picks ingot.
		click(gui.getSaveAreaXPos() + 3 + 12, gui.getSaveAreaYPos() + 3 + 11);
		assertEquals("ingot", server(pos).func_70005_c_());
	}

	@Test
	public void aSideBlockOpensTheZoomedScreenOfTheMachineBesideIt() {
		BlockPos pos = machine(HOLE);
		BlockPos side = pos.func_177982_a(1, 0, 0);
		// A side block placed next to the machine centre opens the zoomed screen for that machine.
		// None of its slots can be taken from or filled.
		mc.serverPlayer.place(block(3), side);
		assertTrue(mc.serverPlayer.activate(side));
		assertTrue(gui() instanceof GuiZoomedNameWorkbench);
		assertSame(client(pos), gui().tile);
		Container container = mc.serverPlayer.openContainer;
		assertTrue(container instanceof ContainerZoomedNameWorkbench);
		for (Slot slot : container.field_75151_b) {
			assertFalse(slot.func_82869_a(mc.serverPlayer));
			assertFalse(slot.func_75214_a(ore("ingotIron", 1)));
		}

		// In a fresh world the same side block has no machine beside it, so activation fails and
		// neither side opens anything.
		mc.newWorld();
		mc.serverPlayer.place(block(3), side);
		assertFalse(mc.serverPlayer.activate(side));
		assertNull(mc.currentScreen);
		assertNull(mc.serverPlayer.openContainer);
	}

	@Test
	public void aNamedBookOpensTheRecipeHelper() {
		ItemStack book = new ItemStack(Items.field_151122_aG);
		// A plain book opens nothing. The same book with a display name such as My
		// ODCMRecipeHelper opens the helper on both sides.
		mc.serverPlayer.rightClickItem(book);
		assertNull(mc.currentScreen);

		NBTTagCompound display = new NBTTagCompound();
		display.func_74778_a("Name", "My ODCMRecipeHelper");
		book.func_77982_d(new NBTTagCompound());
		book.func_77978_p().func_74782_a("display", display);
		mc.serverPlayer.rightClickItem(book);
		assertTrue(mc.serverPlayer.openContainer instanceof ContainerRecipeHelper);
		assertTrue(mc.currentScreen instanceof GuiRecipeHelper);
		List<Slot> slots = ((GuiContainer) mc.currentScreen).inventorySlots.field_75151_b;
		ItemStack[][] recipes = RecipeHandler.getRecipeListArray();
		for (int i = 0; i < 4; i++) {
			// assertSame shows that each grid slot holds the recipe array's own stack.
			for (int j = 0; j < 9; j++) assertSame(recipes[i][j], slots.get(i * 10 + j).func_75211_c());
			assertTrue(slots.get(i * 10 + 9).func_75211_c().func_77969_a(block(i + 1)));
			assertFalse(slots.get(i * 10 + 9).func_82869_a(mc.serverPlayer));
		}
	}

	@Test
	public void everyScreenAndTheWordRingDrawAFrame() throws Exception {
		BlockPos pos = goldMachine(1);
		// Draws with the mouse at (10, 62) over the machine screen, then at (10, 162) over the
		// zoomed screen. Finally it opens id 1 directly through openGui and draws the helper.
		mc.drawFrame(LEFT + 10, TOP + 62);
		mc.serverPlayer.place(block(3), pos.func_177982_a(0, 0, 1));
		mc.serverPlayer.activate(pos.func_177982_a(0, 0, 1));
		mc.drawFrame(LEFT + 10, TOP + 162);
		mc.serverPlayer.openGui(odc.OreDictCombo.INSTANCE, 1, mc.serverWorld, 0, 0, 0);
		mc.drawFrame(0, 0);
		assertTrue(mc.currentScreen instanceof GuiRecipeHelper);
	}

	@Test
	public void packetsChangeTheMachineOnTheServerTickAndOnlyWithinReach() {
		BlockPos pos = machine(HOLE);
		feed(pos, ore("ingotIron", 1));
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		PacketHandler.sendWord(x, y, z, "ingot");
		assertEquals("the network thread leaves the machine alone", "", server(pos).func_70005_c_());
		mc.tick();
		assertEquals("ingot", server(pos).func_70005_c_());

		// At z 40 the player is 37 blocks from the machine at z 3, so neither the clear packet nor
		// the sort packet changes anything.
		mc.serverPlayer.position = new BlockPos(0, 64, 40);
		PacketHandler.clearWord(x, y, z);
		PacketHandler.sortList(x, y, z, true);
		mc.tick();
		assertEquals("ingot", server(pos).func_70005_c_());
		// The words stay in feeding order, ingot then Iron. An ascending sort would have put Iron
		// first, since capitals sort first.
		assertEquals("[1xingot, 1xIron]", words(server(pos)));
	}

	@Test
	public void aWordLongerThanItsBytesIsRefused() {
		ByteBuf buf = Unpooled.buffer();
		new PacketHandler.SendWord(1, 2, 3, "ingot", true).toBytes(buf);
		// Sets the encoded word length to 6 while only the five bytes of ingot follow, so decoding
		// reads past the end of the buffer and throws.
		buf.setInt(17, 6);
		try {
			new PacketHandler.SendWord().fromBytes(buf);
			fail();
		} catch (IndexOutOfBoundsException expected) {
		}
	}
}

// Stand-in for Minecraft 1.10.2's Minecraft: the single-player game, a server world mirrored to
// a client world with a player in each, the open screen, ticks and frames.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class Minecraft {
	private static Minecraft instance;

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	/** The integrated server's world and player. */
	public World serverWorld;
	public EntityPlayer serverPlayer;
	public GuiScreen currentScreen;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final SoundHandler soundHandler = new SoundHandler();

	public static Minecraft func_71410_x() {
		if (instance == null) {
			// Built with a new world on first call, where Minecraft's instance is made once when
			// the game starts.
			instance = new Minecraft();
			instance.newWorld();
		}
		return instance;
	}

	public void newWorld() {
		field_71441_e = new World(null);
		serverWorld = new WorldServer(field_71441_e);
		field_71439_g = new EntityPlayer(field_71441_e);
		serverPlayer = new EntityPlayer(serverWorld);
		currentScreen = null;
	}

	public TextureManager func_110434_K() { return field_71446_o; }

	public RenderItem func_175599_af() { return renderItem; }

	public SoundHandler func_147118_V() { return soundHandler; }

	public void displayGuiScreen(GuiScreen screen) {
		// The old screen gets no close call here, unlike Minecraft, which closes it before opening
		// the next one.
		currentScreen = screen;
		if (screen == null) return;
		screen.field_146297_k = this;
		screen.field_146289_q = field_71466_p;
		screen.field_146296_j = renderItem;
		// The size is fixed at 427 by 240 here, where Minecraft takes it from the scaled window.
		screen.field_146294_l = 427;
		screen.field_146295_m = 240;
		screen.func_73866_w_();
	}

	/** One tick: the server world, then the slots of the open container to the screen's, then the client world. */
	public void tick() {
		serverWorld.tick();
		if (serverPlayer.openContainer != null && currentScreen instanceof GuiContainer) {
			List<Slot> from = serverPlayer.openContainer.field_75151_b;
			List<Slot> to = ((GuiContainer) currentScreen).inventorySlots.field_75151_b;
			for (int i = 0; i < from.size(); i++) {
				ItemStack stack = from.get(i).func_75211_c();
				to.get(i).func_75215_d(stack == null ? null : stack.func_77946_l());
			}
		}
		field_71441_e.tick();
	}

	/** One frame: each client tile's renderer, then the open screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void drawFrame(int mouseX, int mouseY) {
		for (TileEntity tile : field_71441_e.tiles().values()) {
			TileEntitySpecialRenderer renderer = ClientRegistry.RENDERERS.get(tile.getClass());
			BlockPos p = tile.func_174877_v();
			if (renderer != null) renderer.func_180535_a(tile, p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), 0, -1);
		}
		if (currentScreen != null) currentScreen.func_73863_a(mouseX, mouseY, 0);
	}
}

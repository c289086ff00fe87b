// Stand-in for Forge 1.10.2's NetworkRegistry: keeps the GUI handlers and opens their screens.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<Object, IGuiHandler> handlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }

	public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(); }

	/**
	 * A server player gets the server element as its open container and, when there is one, the
	 * client player the client element; a client player gets the client element only.
	 */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = handlers.get(mod);
		Minecraft mc = Minecraft.func_71410_x();
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (container == null) return;
			player.openContainer = (Container) container;
			player = mc.field_71439_g;
			world = mc.field_71441_e;
		}
		mc.displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
	}
}

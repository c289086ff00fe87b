// Stand-in for Forge 1.10.2's MessageContext: only what odc calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler) { this.serverHandler = serverHandler; }

	public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}

// Stand-in for Forge 1.10.2's SimpleNetworkWrapper: a message to the server is written to a Netty
// buffer, read back into a new message and handed to its handler with the server player, on a
// network thread as in the game.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			if (side == Side.SERVER) serverHandlers.put(message, (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		IMessageHandler<IMessage, ?> handler = serverHandlers.get(message.getClass());
		if (handler == null) throw new IllegalArgumentException("unregistered message " + message.getClass());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			MessageContext ctx = new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().serverPlayer));
			FutureTask<Object> task = new FutureTask<Object>(() -> handler.onMessage(received, ctx));
			new Thread(task, "network").start();
			task.get();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

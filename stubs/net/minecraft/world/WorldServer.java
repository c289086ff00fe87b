// Stand-in for Minecraft 1.10.2's WorldServer: a server world whose tasks from other threads wait
// for the server thread, which runs them at the start of its next tick.
package net.minecraft.world;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WorldServer extends World {
	private final Thread serverThread = Thread.currentThread();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();

	public WorldServer(World client) { super(client); }

	public void func_152344_a(Runnable task) {
		if (func_152345_ab()) task.run();
		else tasks.add(task);
	}

	public boolean func_152345_ab() { return Thread.currentThread() == serverThread; }

	@Override
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;) task.run();
		super.tick();
	}
}

// Stand-in for Minecraft 1.10.2's SoundHandler: plays nothing.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(PositionedSoundRecord sound) {}
}

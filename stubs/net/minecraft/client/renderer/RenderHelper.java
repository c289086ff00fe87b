// Stand-in for Minecraft 1.10.2's RenderHelper: lighting does nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74520_c() {}
}

// Stand-in for Minecraft 1.10.2's OpenGlHelper: lighting does nothing here.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 0x84C1;

	public static void func_77475_a(int unit, float x, float y) {}
}

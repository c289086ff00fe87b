// Stand-in for Minecraft 1.10.2's Gui: drawing does nothing here.
package net.minecraft.client.gui;

public class Gui {
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}

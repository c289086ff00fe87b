// Stand-in for Minecraft 1.10.2's GuiScreen: only what odc calls or overrides.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

/**
 * Drawing and input do nothing here, where Minecraft's screen draws its buttons and sends clicks
 * to them.
 */
public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public RenderItem field_146296_j;
	public int field_146294_l, field_146295_m;

	public void func_73866_w_() {}
	public void func_146274_d() throws IOException {}
	protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {}
	protected void func_146286_b(int mouseX, int mouseY, int button) {}
	protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {}
	public void func_73863_a(int mouseX, int mouseY, float partial) {}
	public void func_146276_q_() {}
	public void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {}
}

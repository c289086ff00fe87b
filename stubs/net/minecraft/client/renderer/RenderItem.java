// Stand-in for Minecraft 1.10.2's RenderItem: keeps the models, draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public float field_77023_b;
	private final ItemModelMesher mesher = new ItemModelMesher();

	public ItemModelMesher func_175037_a() { return mesher; }

	public void func_184391_a(EntityPlayer player, ItemStack stack, int x, int y) {}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {}
}

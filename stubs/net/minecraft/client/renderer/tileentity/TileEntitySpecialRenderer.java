// Stand-in for Minecraft 1.10.2's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	/**
	 * Abstract here, empty in Minecraft.
	 */
	public abstract void func_180535_a(T tile, double x, double y, double z, float partial, int destroyStage);
}

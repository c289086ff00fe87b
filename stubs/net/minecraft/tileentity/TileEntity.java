// Stand-in for Minecraft 1.10.2's TileEntity (with Forge's onDataPacket): only what odc calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	/** Filled by GameRegistry.registerTileEntity. */
	public static final Map<Class<? extends TileEntity>, String> IDS = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	protected BlockPos field_174879_c;

	/**
	 * Minecraft's TileEntity sets world and position through two separate setters; this stub sets
	 * both in one call.
	 */
	public void setWorldAndPos(World world, BlockPos pos) {
		field_145850_b = world;
		field_174879_c = pos;
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		String id = IDS.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public SPacketUpdateTileEntity func_189518_D_() { return null; }

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}

	public BlockPos func_174877_v() { return field_174879_c; }
}

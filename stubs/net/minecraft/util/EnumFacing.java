// Stand-in for Minecraft 1.10.2's EnumFacing: only what odc calls.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	private final Vec3i vec;

	EnumFacing(int x, int y, int z) { vec = new Vec3i(x, y, z); }

	public Vec3i func_176730_m() { return vec; }
}

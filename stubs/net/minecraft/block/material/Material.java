// Stand-in for Minecraft 1.10.2's Material: only what odc calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material();
}

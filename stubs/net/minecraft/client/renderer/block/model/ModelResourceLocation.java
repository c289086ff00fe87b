// Stand-in for Minecraft 1.10.2's ModelResourceLocation: a model and its variant, "normal" when
// none is given.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.domain, location.path);
		this.variant = variant.isEmpty() ? "normal" : variant;
	}

	@Override
	public String toString() { return super.toString() + "#" + variant; }
}

// Stand-in for Forge 1.10.2's ModelLoader: reads each block state file with the models and
// textures it names from assets/, failing on a missing file or variant.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModelLoader {
	public static final Map<String, ModelResourceLocation> ITEM_MODELS = new HashMap<String, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		load(model, model.variant);
		ITEM_MODELS.put(item.getRegistryName() + "@" + meta, model);
	}

	/** Loads the model of every state of the blocks in domain. */
	public static void loadBlocks(String domain) {
		for (Block block : GameRegistry.BLOCKS.values())
			if (block.getRegistryName().domain.equals(domain))
				for (String variant : block.getBlockState().variants()) load(block.getRegistryName(), variant);
	}

	private static void load(ResourceLocation name, String variant) {
		String states = new ResourceLocation(name.domain, "blockstates/" + name.path + ".json").read();
		if (!states.contains("\"" + variant + "\"")) throw new IllegalStateException(name + " has no variant " + variant);
		Matcher model = Pattern.compile("\"model\"\\s*:\\s*\"([^\"]+)\"").matcher(states);
		while (model.find()) {
			ResourceLocation m = new ResourceLocation(model.group(1));
			String json = new ResourceLocation(m.domain, "models/block/" + m.path + ".json").read();
			Matcher texture = Pattern.compile("\"(\\w+:[^\"]+)\"").matcher(json);
			while (texture.find()) {
				ResourceLocation t = new ResourceLocation(texture.group(1));
				new ResourceLocation(t.domain, "textures/" + t.path + ".png").read();
			}
		}
	}
}

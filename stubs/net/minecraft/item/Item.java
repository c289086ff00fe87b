// Stand-in for Minecraft 1.10.2's Item (with Forge's registry name): only what odc calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Item {
	/** Filled by GameRegistry.register. */
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	public static final Map<ResourceLocation, Item> REGISTRY = new HashMap<ResourceLocation, Item>();

	private ResourceLocation registryName;
	private String unlocalizedName = "";

	/** A vanilla item, registered under minecraft:name. */
	public static Item make(String name) {
		Item item = GameRegistry.register(new Item().setRegistryName(new ResourceLocation(name)));
		item.unlocalizedName = name;
		return item;
	}

	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

	public Item setRegistryName(ResourceLocation name) { registryName = name; return this; }

	public ResourceLocation getRegistryName() { return registryName; }

	/**
	 * The flag is ignored here, where Minecraft's Item records it.
	 */
	public Item func_77627_a(boolean hasSubtypes) { return this; }

	public int func_77647_b(int damage) { return 0; }

	public String func_77658_a() { return "item." + unlocalizedName; }

	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {}

	public boolean func_77636_d(ItemStack stack) { return false; }
}

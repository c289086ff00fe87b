// Stand-in for Forge 1.10.2's Loader: creates an @Mod class, sets its @Mod.Instance field and
// runs its @Mod.EventHandler methods as the game client does, once a JVM. Its main loads the
// class named by its argument and prints what the mod registered.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	/** The mod being loaded; Forge puts its id before a registry name given without one. */
	public static String activeModId = "minecraft";
	private static final Map<Class<?>, Object> LOADED = new HashMap<Class<?>, Object>();

	public static synchronized Object load(Class<?> type) throws Exception {
		if (LOADED.containsKey(type)) return LOADED.get(type);
		activeModId = type.getAnnotation(Mod.class).modid();
		Object mod = type.newInstance();
		for (Field f : type.getDeclaredFields())
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.setAccessible(true);
				f.set(null, mod);
			}
		handle(mod, new FMLPreInitializationEvent());
		handle(mod, new FMLInitializationEvent(Side.CLIENT));
		ModelLoader.loadBlocks(activeModId);
		activeModId = "minecraft";
		LOADED.put(type, mod);
		return mod;
	}

	private static void handle(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.setAccessible(true);
				m.invoke(mod, event);
			}
	}

	public static void main(String[] args) throws Exception {
		Class<?> type = Class.forName(args[0]);
		load(type);
		Mod mod = type.getAnnotation(Mod.class);
		System.out.println("mod " + mod.modid() + ": " + mod.name() + " " + mod.version());
		for (Block block : GameRegistry.BLOCKS.values()) {
			if (!block.getRegistryName().domain.equals(mod.modid())) continue;
			System.out.println("block " + block.getRegistryName());
			List<ItemStack> subtypes = new ArrayList<ItemStack>();
			block.func_149666_a(Item.func_150898_a(block), null, subtypes);
			for (ItemStack stack : subtypes)
				System.out.println("  item " + stack.func_77952_i() + ": " + stack.func_82833_r());
		}
		for (Map.Entry<Class<? extends TileEntity>, String> e : TileEntity.IDS.entrySet())
			System.out.println("tile entity " + e.getValue() + " (" + e.getKey().getName() + ")");
	}
}

// Stand-in for Minecraft 1.10.2's NBTTagCompound: named values, read back with the game's
// defaults ("", 0, false, an empty tag) when a key is missing or of another type.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public void func_74778_a(String key, String value) { map.put(key, value); }
	public void func_74768_a(String key, int value) { map.put(key, value); }
	public void func_74757_a(String key, boolean value) { map.put(key, value); }
	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	private <T> T get(String key, Class<T> type, T fallback) {
		Object value = map.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	public String func_74779_i(String key) { return get(key, String.class, ""); }
	public int func_74762_e(String key) { return get(key, Integer.class, 0); }
	public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }
	public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }

	/** Only lists of compounds (type 10) are kept here. */
	public NBTTagList func_150295_c(String key, int type) { return get(key, NBTTagList.class, new NBTTagList()); }

	@Override
	public NBTTagCompound copy() {
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet())
			tag.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).copy() : e.getValue());
		return tag;
	}
}

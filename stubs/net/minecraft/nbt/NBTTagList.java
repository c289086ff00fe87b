// Stand-in for Minecraft 1.10.2's NBTTagList: only what odc calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	/**
	 * Compounds only, where the game's lists hold any one tag type.
	 */
	private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

	public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }

	public int func_74745_c() { return tags.size(); }

	public NBTTagCompound func_150305_b(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound(); }

	@Override
	public NBTTagList copy() {
		NBTTagList list = new NBTTagList();
		for (NBTTagCompound tag : tags) list.func_74742_a(tag.copy());
		return list;
	}
}

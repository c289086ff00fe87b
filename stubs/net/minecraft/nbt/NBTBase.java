// Stand-in for Minecraft 1.10.2's NBTBase: the tags that hold other tags.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase copy();
}

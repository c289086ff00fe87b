// Stand-in for Minecraft 1.10.2's IProperty: what the stand-in's block states need.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	String getName();

	Collection<T> getAllowedValues();

	String getName(T value);
}

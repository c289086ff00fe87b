// Stand-in for Minecraft 1.10.2's PropertyEnum: only what odc calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

/**
 * equals is not overridden, so two properties with one name and enum differ; Minecraft counts them
 * equal.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
	private final String name;
	private final Class<T> type;

	private PropertyEnum(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
		return new PropertyEnum<T>(name, type);
	}

	@Override
	public String getName() { return name; }

	@Override
	public Collection<T> getAllowedValues() { return Arrays.asList(type.getEnumConstants()); }

	@Override
	public String getName(T value) { return value.func_176610_l(); }
}

// Stand-in for Minecraft 1.10.2's BlockStateContainer: a block's properties and its states, each
// state a block with one value a property.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final IProperty<?>[] properties;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = properties;
	}

	public IBlockState func_177621_b() {
		Map<IProperty<?>, Object> values = new HashMap<IProperty<?>, Object>();
		for (IProperty<?> p : properties) values.put(p, p.getAllowedValues().iterator().next());
		return new State(values);
	}

	/** The model variant of every state, "name=value,..." or "normal" with no property. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<String> variants() {
		List<String> out = Arrays.asList("");
		for (IProperty p : properties) {
			List<String> next = new ArrayList<String>();
			for (String s : out)
				for (Object v : p.getAllowedValues())
					next.add((s.isEmpty() ? "" : s + ",") + p.getName() + "=" + p.getName((Comparable) v));
			out = next;
		}
		return properties.length == 0 ? Arrays.asList("normal") : out;
	}

	private class State implements IBlockState {
		private final Map<IProperty<?>, Object> values;

		State(Map<IProperty<?>, Object> values) { this.values = values; }

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("no property " + property.getName());
			@SuppressWarnings("unchecked") T value = (T) values.get(property);
			return value;
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<IProperty<?>, Object> next = new HashMap<IProperty<?>, Object>(values);
			next.put(property, value);
			return new State(next);
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		public boolean equals(Object o) {
			// States are made on demand and compared by value here, where Minecraft builds each
			// state once.
			return o instanceof State && ((State) o).func_177230_c() == block && ((State) o).values.equals(values);
		}

		@Override
		public int hashCode() { return values.hashCode(); }
	}
}

// Stand-in for Minecraft 1.10.2's ItemStack: only what odc calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.LanguageRegistry;

public class ItemStack {
	private final Item item;
	public int field_77994_a;
	private final int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count, int damage) {
		if (item == null) throw new NullPointerException("no item");
		this.item = item;
		this.field_77994_a = count;
		this.damage = damage;
	}

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Block block, int count, int damage) { this(Item.func_150898_a(block), count, damage); }

	public Item func_77973_b() { return item; }

	public int func_77952_i() { return damage; }

	public boolean func_77942_o() { return tag != null; }

	public NBTTagCompound func_77978_p() { return tag; }

	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

	/** The custom name (display/Name), else the translation of the item's name for this stack. */
	public String func_82833_r() {
		NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.func_74775_l("display");
		if (display.func_74764_b("Name")) return display.func_74779_i("Name");
		return LanguageRegistry.instance().translate(item.func_77667_c(this) + ".name");
	}

	public boolean func_77969_a(ItemStack other) { return other != null && other.item == item && other.damage == damage; }

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (tag != null) copy.tag = tag.copy();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.getRegistryName().toString());
		// An int here, where the game writes Count as a byte and Damage as a short.
		nbt.func_74768_a("Count", field_77994_a);
		nbt.func_74768_a("Damage", damage);
		if (tag != null) nbt.func_74782_a("tag", tag.copy());
		return nbt;
	}

	/** Null when the compound names no registered item. */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null) return null;
		// Reads ints to match the writer above, where the game reads a byte and a short.
		ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").copy();
		return stack;
	}
}

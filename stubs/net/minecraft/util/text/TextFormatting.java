// Stand-in for Minecraft 1.10.2's TextFormatting: the codes odc uses.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GRAY('7'), DARK_GRAY('8'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	TextFormatting(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}

// Stand-in for Minecraft 1.10.2's EnumBlockRenderType: only what odc calls.
package net.minecraft.util;

public enum EnumBlockRenderType { MODEL }

// Stand-in for Minecraft 1.10.2's RayTraceResult: a type only.
package net.minecraft.util.math;

public class RayTraceResult {
}

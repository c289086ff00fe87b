// Stand-in for Minecraft 1.10.2's SoundEvents: the sound odc plays.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187909_gi = new SoundEvent();
}

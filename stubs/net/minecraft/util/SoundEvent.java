// Stand-in for Minecraft 1.10.2's SoundEvent: a type only.
package net.minecraft.util;

public class SoundEvent {
}

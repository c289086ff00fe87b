// Stand-in for LWJGL 2's Mouse: the wheel movement the host last set.
package org.lwjgl.input;

public class Mouse {
	public static int eventDWheel;

	public static int getEventDWheel() { return eventDWheel; }
}

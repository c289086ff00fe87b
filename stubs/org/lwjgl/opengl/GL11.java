// Stand-in for LWJGL 2's GL11: the constants odc uses; every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LINE_LOOP = 0x2, GL_QUAD_STRIP = 0x8, GL_LEQUAL = 0x203, GL_GEQUAL = 0x206, GL_SRC_ALPHA = 0x302,
			GL_ONE_MINUS_SRC_ALPHA = 0x303, GL_CULL_FACE = 0xB44, GL_LIGHTING = 0xB50, GL_DEPTH_TEST = 0xB71,
			GL_BLEND = 0xBE2, GL_TEXTURE_2D = 0xDE1;

	/**
	 * LWJGL's versions need a current OpenGL context on the calling thread and throw without one;
	 * these run anywhere.
	 */
	public static void glEnable(int cap) {}
	public static void glDisable(int cap) {}
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glRotated(double angle, double x, double y, double z) {}
	public static void glScalef(float x, float y, float z) {}
	public static void glDepthFunc(int func) {}
	public static void glBlendFunc(int src, int dst) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glColor3d(double r, double g, double b) {}
	public static void glBegin(int mode) {}
	public static void glEnd() {}
	public static void glVertex3d(double x, double y, double z) {}
	public static void glTexCoord2d(double s, double t) {}
}

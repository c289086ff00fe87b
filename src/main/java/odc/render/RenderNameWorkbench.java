/*
 * Draws the names held by a workbench tile entity as a ring of text floating above the block,
 * turning with world time. The per-tile call moves to the block's top centre and calls
 * renderSlopeFont once per entry; that method places and tilts one label, and renderFont scales
 * block units down to font pixels and draws it. Each level pushes and pops its own matrix, so
 * placements do not build up from one entry to the next.
 */
package odc.render;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import odc.StringStack;
import odc.block.TileNameWorkbench;

import org.lwjgl.opengl.GL11;

public class RenderNameWorkbench extends TileEntitySpecialRenderer<TileNameWorkbench> {

	Minecraft mc = Minecraft.func_71410_x();
	FontRenderer f = mc.field_71466_p;
	Random r = new Random();

	@Override
	public void func_180535_a(TileNameWorkbench tile, double x, double y, double z, float partial, int destroyStage) {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// Render at full brightness regardless of surrounding light
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		// The origin moves to the centre of the block's top face, which is the pivot all labels
		// turn around.
		GL11.glTranslated(0.5D, 1.0D, 0.5D);
		ArrayList<StringStack> list = tile.getList();
		// An empty list draws nothing, so count is never zero when renderSlopeFont divides by it.
		for (int i = 0; i < list.size(); ++i) {
			StringStack s = list.get(i);
			renderSlopeFont("§n" + s.name, i, list.size());
		}
		GL11.glPopMatrix();
	}

	private void renderSlopeFont(String drawString, int index, int count) {
		GL11.glPushMatrix();
		// Spin slowly with world time, then spread the entries evenly around the circle
		GL11.glRotated(this.mc.field_71441_e.func_82737_E() / 1200.0F * 120.0F, 0, 1.0D, 0);
		// With 4 entries the offsets are 0, 90, 180 and 270 degrees.
		GL11.glRotated(360.0F / count * index, 0.0D, 1.0D, 0.0D);
		GL11.glTranslated(0.0D, 0.5D, -1.0D);
		GL11.glRotated(90.0D, 0.0D, 0.0D, 1.0D);
		// Dividing by 64 matches the 1/64 scale in renderFont.
		GL11.glTranslated(0.001f, -f.field_78288_b / 2f / 64f, -0.5f);
		GL11.glRotated(30.0D, 0.0D, 1.0D, 0.0D);
		GL11.glRotated(-60.0D, 0.0D, 0.0D, 1.0D);
		renderFont(drawString, 0, 0, 0, -1);
		GL11.glPopMatrix();
	}

	private void renderFont(String drawString, float x, float y, float z, int color) {
		GL11.glPushMatrix();
		// Culling is off so the flat text can be seen from behind.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef(x, y, z);
		GL11.glScalef(0.015625F, 0.015625F, 1F);
		// Together the two half-turns flip Y and Z, which turns the font's downward Y axis
		// upright.
		GL11.glRotated(180.0D, 0.0D, 0.0D, 1.0D);
		GL11.glRotated(180.0D, 0.0D, 1.0D, 0.0D);
		GL11.glTranslatef(0, -f.field_78288_b, 0);
		f.func_78276_b(drawString, 0, 0, color);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}

	private void renderCircle(float radius, float x, float y, float z) {
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glColor3d(128, 128, 255);
		// A line loop, so 360 vertices close the circle on their own.
		GL11.glBegin(GL11.GL_LINE_LOOP);
		for (int i = 0; i < 360; ++i) {
			double rx = Math.sin(i / 180.0F * Math.PI) * radius;
			double rz = Math.cos(i / 180.0F * Math.PI) * radius;
			GL11.glVertex3d(rx, 0, rz);
		}
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	private void renderBlur(float radius, float x, float y, float z) {
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glTranslatef(x, y, z);

		GL11.glColor3d(128, 128, 255);
		mc.field_71446_o.func_110577_a(new ResourceLocation("odc", "textures/blocks/blur.png"));
		GL11.glBegin(GL11.GL_QUAD_STRIP);
		// The 361st step repeats the first pair of vertices, which closes the strip.
		for (int i = 0; i < 361; ++i) {
			double rx = Math.sin(i / 180.0F * Math.PI) * radius;
			double rz = Math.cos(i / 180.0F * Math.PI) * radius;
			GL11.glTexCoord2d(0, 1);
			GL11.glVertex3d(rx, 0, rz);
			GL11.glTexCoord2d(0, 0);
			// The outer edge sits one unit higher at 4/3 of the radius, and the texture runs from
			// v=1 inside to v=0 outside.
			GL11.glVertex3d(rx * 4.0D / 3.0D, 1, rz * 4.0D / 3.0D);
		}
		GL11.glEnd();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}

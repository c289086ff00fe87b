/*
 * Client screen for ContainerRecipeHelper that draws recipe_helper.png behind the container's
 * fixed slots.
 */
package odc.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import odc.container.ContainerRecipeHelper;

import org.lwjgl.opengl.GL11;

public class GuiRecipeHelper extends GuiContainer {

    public GuiRecipeHelper() {
        super(new ContainerRecipeHelper());
        // The second row of recipe grids starts at y 70 and its three 18 px rows end at y 124, so
        // a height of 132 px leaves room for it.
        this.field_147000_g = 132;
    }

    @Override
    protected void func_146976_a(float partial, int mouseX, int mouseY) {
        // Resets the tint to opaque white so the texture draws in its own colours.
        GL11.glColor4f(1, 1, 1, 1);
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("odc", "textures/gui/recipe_helper.png"));
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}

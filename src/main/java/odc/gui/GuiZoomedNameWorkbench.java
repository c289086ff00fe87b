/*
 * Fixes the layout for the zoomed workbench screen: each position and size the base screen asks
 * for is a constant here, and the background adds a sort button strip to the right of the main
 * panel.
 */
package odc.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import odc.block.TileNameWorkbench;
import odc.container.ContainerZoomedNameWorkbench;

public class GuiZoomedNameWorkbench extends GuiBaseNameWorkbench {

    public GuiZoomedNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
        super(new ContainerZoomedNameWorkbench(tile, player),tile);
    }

    @Override
    public int getTextAreaWidth() {
        return 141;
    }

    @Override
    public int getTextAreaXPos() {
        return 4;
    }

    @Override
    public int getTextAreaYPos() {
        return 160;
    }

    @Override
    public int getSaveAreaXPos() {
        return 4;
    }

    @Override
    public int getSaveAreaYPos() {
        return 4;
    }

    @Override
    public int getSaveAreaWidth() {
        return 151;
    }

    @Override
    public int getSaveAreaHeight() {
        return 155;
    }

    /**
     * The clear button's 9-pixel square starts at (145, 159), at the right end of the text line,
     * which spans x 4 to 145.
     */
    @Override
    public int getClearButtonXPos() {
        return 145;
    }

    @Override
    public int getClearButtonYPos() {
        return 159;
    }

    @Override
    public int getItemListWidth() {
        return 16;
    }

    /**
     * Ten item rows of 16 pixels fill 160 of this 166-pixel click area.
     */
    @Override
    public int getItemListHeight() {
        return 166;
    }

    @Override
    public int getItemListXPos() {
        return 156;
    }

    @Override
    public int getItemListYPos() {
        return 8;
    }

    @Override
    public int getItemListCount() {
        return 10;
    }

    @Override
    public int getSortButtonWidth() {
        return 24;
    }

    @Override
    public int getSortButtonHeight() {
        return 24;
    }

    @Override
    public int getSortButtonXPos() {
        // The sort button sits right of the panel at x 177, where the background hook draws its
        // texture.
        return 177;
    }

    @Override
    public int getSortButtonYPos() {
        return 41;
    }

    @Override
    public ResourceLocation getGuiTex() {
        return new ResourceLocation("odc", "textures/gui/workbench_mask.png");
    }

    @Override
    protected void drawGuiContainerBackgroundLayerHook(float partial, int mouseX, int mouseY, int guiLeft, int guiTop) {
        // Copies two regions from u 176 of the mask texture to x 177: a 24 by 41 strip at the top,
        // then a 24 by 24 square at y 42, one pixel lower, close to the sort button's hit box at
        // (177, 41).
        this.func_73729_b(guiLeft + 177, guiTop + 0, 176, 0, 24, 41);
        this.func_73729_b(guiLeft + 177, guiTop + 41+1, 176, 41, 24, 24);

    }
}

/*
 * Supplies fixed pixel positions and sizes, measured from the screen's top left corner, which
 * GuiBaseNameWorkbench reads to place its word area, name line, buttons and candidate list on
 * workbench.png.
 */
package odc.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import odc.block.TileNameWorkbench;

/**
 * Fixed layout for workbench.png over ContainerNameWorkbench: the word list, the name line and
 * the item list sit above the input (8, 72) and output (152, 72) slots.
 */
public class GuiNameWorkbench extends GuiBaseNameWorkbench {

    public GuiNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
        super(tile, player);
    }

    @Override
    public int getTextAreaWidth() {
        // The name line starts at x 4 and is 134 px wide, so it ends at x 138, exactly where the
        // clear button begins.
        return 134;
    }

    @Override
    public int getTextAreaXPos() {
        return 4;
    }

    @Override
    public int getTextAreaYPos() {
        return 60;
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
        // The word area covers x 4 to 147 and y 4 to 57. The screen tests click word i at (7, 7 +
        // 10 i), 3 px inside its corner.
        return 143;
    }

    @Override
    public int getSaveAreaHeight() {
        return 53;
    }

    @Override
    public int getClearButtonXPos() {
        return 138;
    }

    @Override
    public int getClearButtonYPos() {
        return 60;
    }

    @Override
    public int getItemListWidth() {
        // The candidate list is a single 16 px column at x 152, the same x as the output slot
        // below it.
        return 16;
    }

    @Override
    public int getItemListHeight() {
        return 47;
    }

    @Override
    public int getItemListXPos() {
        return 152;
    }

    /**
     * The click handler counts rows from 8 px below the top, so this must stay 8.
     */
    @Override
    public int getItemListYPos() {
        return 8;
    }

    @Override
    public int getItemListCount() {
        // Three candidate rows; the screen tests click row r at y 9 + 16 r.
        return 3;
    }

    @Override
    public int getSortButtonWidth() {
        return 12;
    }

    @Override
    public int getSortButtonHeight() {
        return 12;
    }

    @Override
    public int getSortButtonXPos() {
        // The 12 x 12 sort button sits at (30, 74), to the right of the input slot at (8, 72).
        return 30;
    }

    @Override
    public int getSortButtonYPos() {
        return 74;
    }

    @Override
    public ResourceLocation getGuiTex() {
        return new ResourceLocation("odc", "textures/gui/workbench.png");
    }
}

/*
 * Provides the shared screen for a name workbench: a draggable panel listing the tile's saved
 * words with their counts, a text line with the current name, a column of item stacks scrolled by
 * the mouse wheel, and clear and sort buttons. Subclasses supply every position and size through
 * the abstract getters, plus the background texture. Clicks are hit-tested against those
 * rectangles and turned into PacketHandler calls keyed by the tile's block position. The word
 * buttons are built lazily in the background pass (func_146276_q_) and reused by the click
 * handler, which shares the drag offset with that drawing code.
 */
package odc.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import odc.StringStack;
import odc.block.TileNameWorkbench;
import odc.container.ContainerNameWorkbench;
import odc.packet.PacketHandler;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class GuiBaseNameWorkbench extends GuiContainer {

    TileNameWorkbench tile;
    /**
     * Client instance used to bind the background texture.
     */
    Minecraft        field_146297_k = Minecraft.func_71410_x();

    //マウスドラッグ用オフセット
    int offsetX;
    /**
     * Accumulated by dragging; added to the word panel's translation and subtracted from click
     * coordinates, so hit tests follow the moved text.
     */
    int offsetY;

    /**
     * Mouse position at the last drag step; each move adds the difference to the offset and then
     * replaces it.
     */
    int lastClickedX;
    int lastClickedY;

    /**
     * True only while a left press that started inside the word panel has not been released.
     */
    boolean clicked = false;

    //リスト表示の始まり
    int page = 0;

    //ソートの向き
    boolean isUp = false;

    /**
     * Word buttons by list index; created lazily in func_146276_q_ and emptied after sorting so
     * they are rebuilt for the new order.
     */
    LinkedList<ButtonForTileNameWorkbench> list = new LinkedList<ButtonForTileNameWorkbench>();

    public GuiBaseNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
        this(new ContainerNameWorkbench(tile, player), tile);
    }

    public GuiBaseNameWorkbench(Container container, TileNameWorkbench tile) {
        super(container);
        // Screen height in pixels for this container.
        this.field_147000_g = 174;

        this.tile = tile;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // Scrolling works only when the ore dictionary has entries under the current name; page
        // stays within 0 to ores.size()-1, e.g. 0 to 2 with three entries.
        List<ItemStack> ores = OreDictionary.getOres(tile.func_70005_c_());
        if (!ores.isEmpty()) {
            int wheel = Mouse.getEventDWheel();
            if (wheel > 0) {
                if (page > 0) {
                    --page;
                }
            } else if (wheel < 0) {
                if (page < (ores.size() - 1)) {
                    ++page;
                }
            }
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = tile.func_70005_c_();
        // A name as wide as the text area or wider is shown as "..."; the full name appears as a
        // tooltip in func_73863_a.
        if (field_146289_q.func_78256_a(name) >= this.getTextAreaWidth()) {
            name = "...";
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        field_146289_q.func_78276_b(name, getTextAreaXPos() + 1, getTextAreaYPos() + 1, 0xffffffff);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    abstract int getTextAreaWidth();

    abstract int getTextAreaXPos();

    abstract int getTextAreaYPos();


    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {
        super.func_73864_a(mouseX, mouseY, button);

        // Word panel corner in screen coordinates: guiLeft and guiTop plus the subclass offsets.
        int x = this.field_147003_i + getSaveAreaXPos();
        int y = this.field_147009_r + getSaveAreaYPos();

        // A left press inside the panel starts a drag and also tests each word button in
        // panel-local coordinates, with the drag offset removed.
        if ((button == 0) && (x <= mouseX && mouseX <= x + getSaveAreaWidth()) && (y <= mouseY && mouseY <= y + getSaveAreaHeight())) {
            lastClickedX = mouseX;
            lastClickedY = mouseY;
            clicked = true;
            for (ButtonForTileNameWorkbench bu : list) {
                if (bu.mouseClicked(this.tile, mouseX - x - offsetX, mouseY - y - offsetY, button)) {
                    StringStack ss = tile.getList().get(bu.index);
                    // Words whose count is zero are not sent.
                    if (ss.amount > 0) {
                        PacketHandler.sendWord(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), ss.name);
                        clickedSound();
                    }
                }
            }

        }

        // The clear button is a fixed 9 by 9 pixel square; clearing also returns the item list to
        // its first page.
        if (this.field_147003_i + getClearButtonXPos() <= mouseX && mouseX <= this.field_147003_i + getClearButtonXPos() + 9
                && this.field_147009_r + getClearButtonYPos() <= mouseY && mouseY <= this.field_147009_r + getClearButtonYPos() + 9) {
            PacketHandler.clearWord(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
            clickedSound();
            page = 0;
        }
        if (this.field_147003_i + getItemListXPos() <= mouseX && mouseX <= this.field_147003_i + getItemListXPos() + getItemListWidth()
                && this.field_147009_r + getItemListYPos() <= mouseY && mouseY <= this.field_147009_r + getItemListYPos() + getItemListHeight()) {
            ItemStack outSlot = tile.func_70301_a(1);
            // Row under the cursor: 16-pixel rows starting 8 pixels below the panel top, shifted
            // by the scroll page; e.g. 40 pixels below the top with page 1 gives c = 32 and slot
            // 3.
            int c = mouseY - this.field_147009_r - 8;
            int slot = c / 16 + page;
            ItemStack listSlot = tile.getItemStack(slot);
            // Selection needs a stack in that row and either an empty slot 1 or a slot 1 stack
            // that func_77969_a matches with it.
            if (listSlot != null && (outSlot == null || outSlot.func_77969_a(listSlot))) {
                PacketHandler.setSlot(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), slot);
                // Outside auto mode the word is also cleared, with false as the extra argument,
                // and the list goes back to its first page.
                if (!tile.isAuto()) {
                    PacketHandler.clearWord(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), false);
                    page = 0;
                }
                clickedSound();
            }
        }

        if (this.field_147003_i + getSortButtonXPos() <= mouseX && mouseX <= this.field_147003_i + getSortButtonXPos() + getSortButtonWidth()
                && this.field_147009_r + getSortButtonYPos() <= mouseY && mouseY <= this.field_147009_r + getSortButtonYPos() + getSortButtonHeight()) {
            // Each press flips the direction; the server is told, the local list is sorted at
            // once, and emptying the buttons makes the next background pass rebuild them in the
            // new order.
            isUp = !isUp;
            PacketHandler.sortList(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), isUp);
            tile.sort(isUp);
            list.clear();
            clickedSound();
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int button) {
        super.func_146286_b(mouseX, mouseY, button);
        // Any button release ends a drag.
        if (button >= 0) {
            clicked = false;
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {

        // Only a left drag that began in the word panel moves it.
        if ((lastButtonClicked == 0) && clicked) {
            offsetX += mouseX - lastClickedX;
        offsetY += mouseY - lastClickedY;
        lastClickedX = mouseX;
        lastClickedY = mouseY;
    }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partial) {
        super.func_73863_a(mouseX, mouseY, partial);
        //リスト部分の描画
        GL11.glPushMatrix();
        // Items are drawn at z 200, in front of the word panel backing, which sits at z -200.
        GL11.glTranslatef(0, 0, 200);
        // Shows getItemListCount rows from index page onward, 16 pixels apart; rows with no stack
        // are skipped.
        for (int i = 0; i < getItemListCount(); i++) {
            ItemStack item = tile.getItemStack(i + page);
            if (item != null) {
                RenderHelper.func_74520_c();
                this.drawItemStack(item, this.field_147003_i + getItemListXPos(), this.field_147009_r + getItemListYPos() + 16 * i);
            }
        }
        GL11.glPopMatrix();
        //名前tooltip描画
        if (!tile.func_70005_c_().equals("")) {
            if (this.field_147003_i + getTextAreaXPos() <= mouseX && mouseX <= this.field_147003_i + getTextAreaXPos() + getTextAreaWidth()
                    && this.field_147009_r + getTextAreaYPos() <= mouseY && mouseY <= this.field_147009_r + getTextAreaYPos() + 10) {
                this.drawHoveringText(Arrays.asList(new String[]{tile.func_70005_c_()}), mouseX, mouseY, Minecraft.func_71410_x().field_71466_p);
            }
        }
    }

    @Override
    public void func_146276_q_() {
        super.func_146276_q_();
        //名称一覧
        GL11.glPushMatrix();
        // The black backing is drawn at z -200 with GL_GEQUAL, then the usual GL_LEQUAL test is
        // restored for the words.
        GL11.glDepthFunc(GL11.GL_GEQUAL);
        GL11.glTranslated(this.field_147003_i + getSaveAreaXPos(), this.field_147009_r + getSaveAreaYPos(), -200d);
        Gui.func_73734_a(0, 0, getSaveAreaWidth(), getSaveAreaHeight(), 0xff000000);
        GL11.glDepthFunc(GL11.GL_LEQUAL);


        GL11.glTranslatef(offsetX, offsetY, 0);

        ArrayList<StringStack> words = tile.getList();

        GL11.glDisable(GL11.GL_LIGHTING);

        // Buttons are reused by index; list.get throws past the end of the list, the exception
        // becomes null, and a new button is made.
        if (words.size() >= list.size()) {
            int align = 0;
            int disX = 1;
            for (int i = 0; i < words.size(); i++) {
                ButtonForTileNameWorkbench bu;
                try {
                    bu = list.get(i);
                } catch (Throwable e) {
                    bu = null;
                }
                if (bu == null) {
                    // Ten rows per column, 10 pixels apart, so index 13 sits at y 31. After every
                    // tenth entry the next column moves right by the widest entry so far plus 6;
                    // e.g. if the first ten are at most 40 pixels wide, the second column starts
                    // at x 47. A button keeps the position it was created with.
                    bu = new ButtonForTileNameWorkbench(i, disX, 1 + ((i % 10) * 10));
                    list.add(bu);
                }
                int size = bu.drawString(tile) + 6;
                if (align < size) {
                    align = size;
                }
                if (i % 10 == 9) {
                    disX = disX + align;
                }
            }
        }
        GL11.glPopMatrix();
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    @Override
    protected void func_146976_a(float partial, int mouseX, int mouseY) {

        // Draws the texture's top-left part at the centred panel position, one unit toward the
        // viewer; the hook draws at the same depth before the shift is undone.
        GL11.glColor4f(1, 1, 1, 1);
        this.field_146297_k.func_110434_K().func_110577_a(getGuiTex());
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        GL11.glTranslated(0, 0, 1);
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        drawGuiContainerBackgroundLayerHook(partial, mouseX, mouseY, i, j);
        GL11.glTranslated(0, 0, -1);
    }

    /**
     * Empty by default; subclasses draw extra texture regions relative to the given panel corner.
     */
    protected void drawGuiContainerBackgroundLayerHook(float partial, int mouseX, int mouseY, int guiLeft, int guiTop) {
    }

    abstract int getSaveAreaWidth();

    abstract int getSaveAreaHeight();

    abstract int getSaveAreaXPos();

    abstract int getSaveAreaYPos();

    abstract int getClearButtonXPos();

    abstract int getClearButtonYPos();

    abstract int getItemListWidth();

    abstract int getItemListHeight();

    abstract int getItemListXPos();

    abstract int getItemListYPos();

    abstract int getItemListCount();

    abstract int getSortButtonWidth();

    abstract int getSortButtonHeight();

    abstract int getSortButtonXPos();

    abstract int getSortButtonYPos();

    abstract ResourceLocation getGuiTex();

    private void drawItemStack(ItemStack item, int x, int y) {
        // Item and overlay rendering are raised to z 200 for this stack and reset to 0 afterwards.
        this.field_73735_i = 200.0F;
        this.field_146296_j.field_77023_b = 200.0F;
        FontRenderer font = this.field_146289_q;
        this.field_146296_j.func_184391_a(Minecraft.func_71410_x().field_71439_g, item, x, y);
        this.field_146296_j.func_180453_a(font, item, x, y, "");
        this.field_73735_i = 0.0F;
        this.field_146296_j.field_77023_b = 0.0F;
    }

    private void clickedSound(){
        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }

    /**
     * One clickable entry in the word panel, tied to an index in the tile's word list and a fixed
     * panel-local position.
     */
    public static class ButtonForTileNameWorkbench {

        public final int index;
        public final int x;
        public final int y;

        public ButtonForTileNameWorkbench(int index, int x, int y) {
            this.index = index;
            this.x = x;
            this.y = y;
        }

        /**
         * Hit test in panel-local coordinates over a box as wide as the string form of the entry
         * and 9 pixels high, edges included.
         */
        public boolean mouseClicked(TileNameWorkbench tile, int mouseX, int mouseY, int button) {

            FontRenderer f = Minecraft.func_71410_x().field_71466_p;
            int width = f.func_78256_a(String.valueOf(tile.getList().get(index)));
            int height = 9;

            if ((x <= mouseX && mouseX <= x + width) && (y <= mouseY && mouseY <= y + height)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean equals(Object object) {
            // Equality goes by index alone.
            ButtonForTileNameWorkbench bu = (ButtonForTileNameWorkbench) object;
            return this.index == bu.index;
        }

        /**
         * Draws "name xamount" in white at the button position and returns its pixel width for the
         * column layout; a null entry draws nothing and returns 0.
         */
        public int drawString(TileNameWorkbench tile) {
            FontRenderer f = Minecraft.func_71410_x().field_71466_p;

            StringStack ss = tile.getList().get(index);
            if (ss != null) {
                f.func_78276_b(ss.name + " x" + ss.amount, x, y, 0xffffffff);
                return f.func_78256_a(ss.name + " x" + ss.amount);
            } else {
                return 0;
            }
        }
    }
}

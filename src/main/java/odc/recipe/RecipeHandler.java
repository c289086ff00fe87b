/*
 * Registers the workbench crafting recipes and keeps matching 3x3 grids for display. A static
 * check for three CoFH energy API classes picks between two sets of ingredients, and init builds
 * the recipes from whichever set was chosen when the class loaded. Four workbenches of metadata 1
 * are made from three ore-dictionary ingredients. That base workbench is then the main input for
 * metadata 2, 3 and 4, while metadata 0 and 5 get the auto-build toggle recipe.
 */
package odc.recipe;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import odc.OreDictCombo;

public class RecipeHandler {
    static boolean CoFH = false;

    static {
        // Any Throwable, including a missing class, leaves CoFH false; all three interfaces must
        // load for it to become true.
        try {
            Class.forName("cofh.api.energy.IEnergyHandler").getCanonicalName();
            Class.forName("cofh.api.energy.IEnergyReceiver").getCanonicalName();
            Class.forName("cofh.api.energy.IEnergyProvider").getCanonicalName();
            CoFH = true;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each row is one recipe laid out in nine cells, row by row, with null for an empty cell: row
     * 0 is metadata 1, row 1 metadata 2, row 2 metadata 3, row 3 metadata 4.
     */
    static ItemStack[][] recipeList = new ItemStack[4][9];

    public static void init() {
        // The variable names follow the non-CoFH choices; with CoFH, each one names a different
        // ore entry.
        String iron = CoFH ? "ingotGold" : "ingotIron";
        String gold = CoFH ? "gemLapis" : "nuggetGold";
        String stone = CoFH ? "blockIron" : "stone";
        ItemStack core = CoFH ? new ItemStack(Items.field_151156_bN, 1, 0) : new ItemStack(Items.field_151045_i, 1, 0);
        ItemStack base = new ItemStack(OreDictCombo.Workbench, 1, 1);

        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(OreDictCombo.Workbench, 4, 1), new Object[]{iron, gold, stone}));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(OreDictCombo.Workbench, 1, 3), new Object[]{
                "ABE", "CDE", "F E",
                'A', "dyeGreen", 'B', "dyeBrown", 'C', "dyeYellow", 'F', "dyeWhite",
                'D', new ItemStack(Blocks.field_150325_L, 1, 15), 'E', base}));
        GameRegistry.addShapedRecipe(new ItemStack(OreDictCombo.Workbench, 1, 2), new Object[]{
                "XYX", "X X", "X X", 'X', base, 'Y', new ItemStack(Blocks.field_150438_bZ, 1, 0)});
        GameRegistry.addShapedRecipe(new ItemStack(OreDictCombo.Workbench, 1, 4), new Object[]{
                "XXX", "XYX", "XXX", 'X', base, 'Y', core});
        GameRegistry.addRecipe(new RecipeAutoBuild(0, new ItemStack(Items.field_151032_g)));
        GameRegistry.addRecipe(new RecipeAutoBuild(5, new ItemStack(Items.field_151032_g)));
        // get(0) takes the first registered entry, so each ore name must have at least one
        // registration by the time init runs, or this throws.
        recipeList[0] = new ItemStack[]{OreDictionary.getOres(iron).get(0), OreDictionary.getOres(gold).get(0), OreDictionary.getOres(stone).get(0), null, null, null, null, null, null};
        // Matches the "XYX", "X X", "X X" pattern read left to right, top to bottom.
        recipeList[1] = new ItemStack[]{base, new ItemStack(Blocks.field_150438_bZ, 1, 0), base, base, null, base, base, null, base};
        recipeList[2] = new ItemStack[]{OreDictionary.getOres("dyeGreen").get(0), OreDictionary.getOres("dyeBrown").get(0), base, OreDictionary.getOres("dyeYellow").get(0), new ItemStack(Blocks.field_150325_L, 1, 15), base, OreDictionary.getOres("dyeWhite").get(0), null, base};
        recipeList[3] = new ItemStack[]{base, base, base, base, core, base, base, base, base};
    }

    public static final ItemStack[][] getRecipeListArray() {
        // Returns the live array, so a change made by one caller is seen by every later caller.
        return recipeList;
    }
}

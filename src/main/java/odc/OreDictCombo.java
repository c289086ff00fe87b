/*
 * Sets up the mod. The pre-init phase creates the shared workbench block and registers its item,
 * tile entity and English names. The init phase registers the GUI handler, the event hook, recipes
 * and packets, and on the client binds the renderer and one item model per metadata. The static
 * Workbench field is read by the tab and block classes, so it must be set first.
 */
package odc;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.LanguageRegistry;
import net.minecraftforge.fml.relauncher.Side;

import odc.block.BlockNameWorkbench;
import odc.block.TileNameWorkbench;
import odc.gui.GuiHandler;
import odc.packet.PacketHandler;
import odc.recipe.RecipeHandler;
import odc.render.RenderNameWorkbench;

@Mod(modid = "odc" , version = "1.5" , name = "OreDictCombo", acceptedMinecraftVersions = "[1.10.2]")
public class OreDictCombo {
	
    public static Block Workbench;	
	public static final CreativeTabs TAB = new WorkbenchTab("Workbench");	
	
	@Mod.Instance("odc")
	public static OreDictCombo INSTANCE;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		Workbench = new BlockNameWorkbench();
		GameRegistry.register(Workbench);
		GameRegistry.register(
			new BlockNameWorkbench.ItemMultiBlock(Workbench).setRegistryName(Workbench.getRegistryName()));
		GameRegistry.registerTileEntity(TileNameWorkbench.class, "OreDictCombo:TileNameWorkbench");
		LanguageRegistry.instance().injectLanguage("en_US", getLanguageMap());
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		// GUI id 0 is the machine screen, 1 is the one opened from Hook, and 2 is the one opened
		// from a side block.
		NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
		MinecraftForge.EVENT_BUS.register(new Hook());			
		RecipeHandler.init();	
		PacketHandler.init();
		if(event.getSide() == Side.CLIENT){
			ClientRegistry.bindTileEntitySpecialRenderer(TileNameWorkbench.class, new RenderNameWorkbench());
			// i is the item metadata, so the order machine, wall, top, side, null fixes which
			// model odc:work_<name> each of metadata 0 to 4 gets; it matches the order of the
			// language map.
			int i = 0;
			for(String s : new String[]{"machine","wall","top","side","null"}){
			    ModelLoader.setCustomModelResourceLocation(net.minecraft.item.Item.func_150898_a(Workbench), i, 
			    		new ModelResourceLocation(new ResourceLocation("odc:work_" + s), ""));
			    net.minecraft.client.Minecraft.func_71410_x().func_175599_af().func_175037_a().
			    	func_178086_a(net.minecraft.item.Item.func_150898_a(Workbench), i, 
			    			new ModelResourceLocation(new ResourceLocation("odc:work_" + s), ""));
			    i++;
			}			
		}
	}
	
	// Splits a CamelCase name into its words
	public static String[] splitCamelCase(String name){
		// The appended capital closes the last word, since text is only emitted when a capital is
		// reached. Example: fooBar becomes fooBarZ, the capitals at 3 and 6 emit foo and Bar, and
		// the split gives [foo, Bar].
		name = name + 'Z';
		char[] charArray = name.toCharArray();
		String result = "";
		int begin = 0;
		int end = 0;
		for(int i = 0; i < charArray.length; i++){
			char c = charArray[i];
			if('A' <= c && c <= 'Z'){
				end = i;
				result += name.substring(begin, end) + (end == charArray.length ? "" : " ");
				begin = end;				
			}
		}
		return result.split(" ");
	}
	
	public static float getYaw(float y){
		// Wraps into -180 to 180; the remainder keeps its sign, so 270 stays 270 and is shifted to
		// -90, while -200 becomes 160.
		y %= 360.0F;
		y += y < -180.0F ? 360.0F : (y > 180.0F ? -360.0F : 0.0F);
		return y;
	}
	
	/**
	 * Keys use the suffix built by ItemMultiBlock, where any metadata of 5 or more maps to _5.
	 */
	private HashMap<String, String> getLanguageMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("tile.BlockNameWorkbench_0.name", "Ore Dictionary Combination Machine");
		map.put("tile.BlockNameWorkbench_1.name", "ODCM Structure Wall");
		map.put("tile.BlockNameWorkbench_2.name", "ODCM Structure Hole");
		map.put("tile.BlockNameWorkbench_3.name", "ODCM Structure Side");
		map.put("tile.BlockNameWorkbench_4.name", "ODCM Structure Null");
		map.put("tile.BlockNameWorkbench_5.name", "ERROR BLOCK");
		map.put("itemGroup.Workbench", "OreDictCombo");
		return map;
	} 
	
	/**
	 * Opens GUI 1 at the player's own position, with no block involved, when the held stack is of
	 * the fixed item type and its func_82833_r string ends in ODCMRecipeHelper.
	 */
	public static class Hook{
		
		@SubscribeEvent
		public void on(PlayerInteractEvent.RightClickItem event){
			net.minecraft.item.ItemStack item = event.getItemStack();			
			if(item.func_77973_b() == net.minecraft.init.Items.field_151122_aG && 
				item.func_82833_r().endsWith("ODCMRecipeHelper")){
				net.minecraft.util.math.BlockPos pos = event.getEntityPlayer().func_180425_c();
				event.getEntityPlayer().openGui(OreDictCombo.INSTANCE, 1, event.getWorld(), 
							pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
	}
}

/*
 * Keeps a word tally for a workbench tile and turns it into items. Each tick one item is taken
 * from input slot 0, and the camel-case pieces of its ore dictionary names are counted into list.
 * addName builds an ore dictionary name from such pieces. On the next tick after a change,
 * candidate is reloaded with the ores registered under that name. setItemToSlot moves a candidate
 * into output slot 1 and spends the words it is made from. The list, name and auto flag travel in
 * update packets and item NBT, and saved world data also carries both slots.
 */
package odc.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.oredict.OreDictionary;

import odc.OreDictCombo;
import odc.StringStack;

public class TileNameWorkbench extends TileEntity implements IInventory,ITickable{
	/**
	 * setWord and readFromNBTForPacket merge entries by StringStack equality and raise amount,
	 * while readFromItemStack appends every entry it reads.
	 */
	ArrayList<StringStack> list=new ArrayList<StringStack>();
	/**
	 * Refreshed only in updateEntity when change is set, so it can trail name by up to one tick.
	 */
	List<ItemStack> candidate=new ArrayList<ItemStack>();
	/**
	 * Index 0 is the input the tick consumes; index 1 holds items made by setItemToSlot.
	 */
	ItemStack[] inv=new ItemStack[2];
	String name="";
	/**
	 * Starts true so the first tick fills candidate for the initial empty name.
	 */
	boolean change=true;
	boolean auto=false;
	/**
	 * Each ore dictionary name of the item is passed to setWord; player is not read.
	 */
	public void setItem(ItemStack item,EntityPlayer player){
		int[] IDs=OreDictionary.getOreIDs(item);
		for(int ID:IDs){
			String name=OreDictionary.getOreName(ID);
			setWord(name);
		}
	}
	/**
	 * Reorders list in place with ComparatorStringStack, then makes the same world call as
	 * setWord, with the current block state as both old and new state and flag 4.
	 */
	public void sort(boolean isUp){
		Collections.sort(list,ComparatorStringStack.get(isUp));
		this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 4);
	}
	/**
	 * Each piece from OreDictCombo.splitCamelCase either raises the amount of the matching list entry or is
	 * added as a new entry, so repeated pieces are counted rather than duplicated.
	 */
	private void setWord(String oreName){
		String[] names=OreDictCombo.splitCamelCase(oreName);
		for(String word:names){
			StringStack s=new StringStack(word);
			if(!list.contains(s)){
				if(!s.equals("Unknown")){
					list.add(s);
				}
			}else{
				list.get(list.indexOf(s)).amount++;
			}
			this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 4);
		}
	}

@Override
public void func_73660_a() {
	updateEntity();
}
	/**
	 * Called each tick through func_73660_a. At most one input item is tallied per tick, so a
	 * stack of 10 ingots feeds its words in over 10 ticks.
	 */
	public void updateEntity(){
		if(change){
			candidate=OreDictionary.getOres(name);
			change=false;
		}
		if(inv[0]!=null){
			setItem(inv[0],null);
			this.func_70298_a(0, 1);
		}
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt){
		super.func_189515_b(nbt);
		//写す
		this.writeToNBTForPacket(nbt);
		NBTTagCompound Input=new NBTTagCompound();
		if(inv[0]!=null)inv[0].func_77955_b(Input);
		NBTTagCompound Output=new NBTTagCompound();
		if(inv[1]!=null)inv[1].func_77955_b(Output);
		nbt.func_74782_a("Input",Input);
		nbt.func_74782_a("Output", Output);
		return nbt;
	}
	public void writeToNBTForPacket(NBTTagCompound nbt){
		NBTTagList tag=new NBTTagList();
		for(StringStack s:list){
			NBTTagCompound data=new NBTTagCompound();
			s.writeToNBT(data);
			tag.func_74742_a(data);
		}
		nbt.func_74782_a("Data", tag);
		nbt.func_74778_a("Name", this.func_70005_c_());
		nbt.func_74757_a("Auto", this.auto);
	}
	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		this.readFromNBTForPacket(nbt);
		NBTTagCompound Input=nbt.func_74775_l("Input");
		inv[0]=ItemStack.func_77949_a(Input);
		NBTTagCompound Output=nbt.func_74775_l("Output");
		inv[1]=ItemStack.func_77949_a(Output);
	}
	/**
	 * Merges rather than replaces: a saved word overwrites the amount of its matching entry or is
	 * appended, and entries missing from the tag keep their current amounts. Type 10 selects
	 * compound elements.
	 */
	public void readFromNBTForPacket(NBTTagCompound nbt){
		NBTTagList tag=nbt.func_150295_c("Data", 10);
		for(int i=0;i<tag.func_74745_c();i++){
			StringStack s=StringStack.getStackFromNBT(tag.func_150305_b(i));
			if(list.contains(s)){
				list.get(list.indexOf(s)).amount=s.amount;
			}else{
				list.add(s);
			}
		}
		name=nbt.func_74779_i("Name");
		auto=nbt.func_74767_n("Auto");
	}
	@Override
	public SPacketUpdateTileEntity func_189518_D_(){
		NBTTagCompound nbt=new NBTTagCompound();
		this.writeToNBTForPacket(nbt);
		return new SPacketUpdateTileEntity(this.field_174879_c,3,nbt);
	}
	@Override
	public void onDataPacket(NetworkManager net,SPacketUpdateTileEntity pkt){
		this.readFromNBTForPacket(pkt.func_148857_g());
		// Only the side where field_72995_K is true sets change, so that side recomputes candidate
		// from the received name.
		if(field_145850_b.field_72995_K){
			change=true;
		}
	}

	public ArrayList<StringStack> getList(){
		return list;
	}
	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot<this.func_70302_i_()?inv[slot]:null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if(this.func_70301_a(slot)==null)return null;
		if(inv[slot].field_77994_a>amount){
			return inv[slot].func_77979_a(amount);
		}else{
			ItemStack whole=inv[slot].func_77946_l();
			inv[slot]=null;
			return whole;
	}
	}

	@Override
	public ItemStack func_70304_b(int index) {
		inv[index]=null;
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item) {
		inv[slot]=item;
		if(item!=null&&item.field_77994_a > 64 ){
			item.field_77994_a=this.func_70297_j_();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot!=0||OreDictionary.getOreIDs(stack).length!=0;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		inv[0]=null;
		inv[1]=null;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
	/**
	 * The first piece must not start in upper case and each later piece must not start in lower
	 * case. "Iron" on an empty name is refused; "ingot" then "Iron" gives "ingotIron".
	 */
	public void addName(String adder){
		if(adder.substring(0, 1).matches("[A-Z]")&&name.equals("")){
			System.out.println(adder+" is not prefix.");
			return;
		}
		if(adder.substring(0, 1).matches("[a-z]")&&!name.equals("")){
			System.out.println(adder+" is not material.");
			return;
		}
		name+=adder;
		change=true;
	}
	public void clearName(boolean add){
		name="";
		change=true;
	}
	/**
	 * Callers check first that the word is present with a positive amount, as setItemToSlot does.
	 */
	public void decrease(String adder){
		list.get(list.indexOf(new StringStack(adder))).amount--;
	}
	/**
	 * Returns null for an empty candidate list or an index outside it.
	 */
	public ItemStack getItemStack(int i){
		return candidate.isEmpty()||i<0||i>=candidate.size()?null:candidate.get(i);
	}
	/**
	 * Puts one of the chosen candidate into output slot 1: a matching output stack grows by one,
	 * otherwise a copy replaces the slot. Then the item's own ore names are split and their words
	 * are spent from the tally.
	 */
	public void setItemToSlot(int slot){
		ItemStack item=candidate.get(slot);
		if(item!=null){
		boolean canDecrease=false;
		if(inv[1]!=null&&item.func_77969_a(inv[1])){
			inv[1].field_77994_a++;
			canDecrease=true;
		}else{
			this.func_70299_a(1, item.func_77946_l());
			canDecrease=true;
		}
		if(canDecrease){
			int[] ids=OreDictionary.getOreIDs(item);
			for(int id:ids){
				String str=OreDictionary.getOreName(id);
				for(String adder:OreDictCombo.splitCamelCase(str)){
					int index;
					// A word shared by several ore names is spent once per name, but only while
					// its amount stays above zero, so it never goes negative here.
					if((index=list.indexOf(new StringStack(adder)))!=-1&&(list.get(index).amount>0)){
					this.decrease(adder);
				}
				}
			}
		}
		this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);//update
		}
	}
	/**
	 * True only when auto is set and the output holds fewer than 63 items. Every word found both
	 * in the output's ore names and in name must also have more stored than it occurs there; a
	 * word missing from list does not block.
	 */
	public boolean isAuto(){
		if(auto&&(inv[1]==null||inv[1].field_77994_a<this.func_70297_j_()-1)){
		ArrayList<StringStack> needed=outputWordsInName();
		boolean can=true;
		for(StringStack word:needed){
			int index=list.indexOf(word);
				// Example: if "Iron" occurs twice among the output's names, it needs an amount of
				// at least 3.
				can&=index==-1||list.get(index).amount>word.amount;
		}
		return can;
		}
		return false;
	}
	/**
	 * Counts the camel-case pieces of the output's ore names, keeping only those that occur as a
	 * substring of name; returns an empty list when slot 1 is empty.
	 */
	private ArrayList<StringStack> outputWordsInName(){
		ItemStack output=inv[1];
		ArrayList<StringStack> ssList=new ArrayList<StringStack>();
		if(output!=null){
		int[] ids=OreDictionary.getOreIDs(output);
		for(int id:ids){
			String name=OreDictionary.getOreName(id);
			for(String cluster:OreDictCombo.splitCamelCase(name)){
				StringStack c=new StringStack(cluster);
				if(this.func_70005_c_().indexOf(c.name)==-1)continue;
				int index=ssList.indexOf(c);
				if(index!=-1){
					ssList.get(index).amount++;
				}else{
					ssList.add(c);
				}
			}
		}
		}
		return ssList;
	}
	/**
	 * Orders by name character by character, with a shorter name that is a prefix of the other
	 * sorted as lower. isUp yields ascending order, and false yields descending.
	 */
	public static class ComparatorStringStack implements Comparator<StringStack>{
		public static ComparatorStringStack get(boolean isUp){
			return new ComparatorStringStack(isUp);
		}
		final int UPPER,LOWER;
		ComparatorStringStack(boolean isUp){
			UPPER=isUp?-1:1;
			LOWER=isUp?1:-1;
		}
		@Override
		public int compare(StringStack o1,StringStack o2){
			char[] c1=o1.name.toCharArray();
			char[] c2=o2.name.toCharArray();
			return compare(c1,c2,0);
		}
		private int compare(char[] c1,char[] c2,int index){
			if(c1.length==index)return c2.length==index?0:UPPER;
			if(c2.length==index)return LOWER;
			char ca1=c1[index];
			char ca2=c2[index];
			index++;
			// "Ingot" vs "Iron": 'n' < 'r' gives UPPER, which is -1 when isUp, so "Ingot" sorts
			// first.
			return ca1==ca2?compare(c1,c2,index):ca1<ca2?UPPER:ca1>ca2?LOWER:0;
		}
	}
	/**
	 * Reuses the item's existing tag when there is one, otherwise attaches a new one. AUTO_BUILD
	 * is written only when auto is true.
	 */
	public void writeToItemStack(ItemStack item){
		NBTTagCompound nbt=item.func_77942_o()?item.func_77978_p():new NBTTagCompound();
		NBTTagList tagList=new NBTTagList();
		for(StringStack ss:list){
			NBTTagCompound data=new NBTTagCompound();
			ss.writeToNBT(data);
			tagList.func_74742_a(data);
		}
		nbt.func_74782_a("STRING_STACK_LIST", tagList);
		if(auto){nbt.func_74757_a("AUTO_BUILD", auto);}
		if(!item.func_77942_o())item.func_77982_d(nbt);
	}
	/**
	 * Entries are appended without merging, and auto changes only when AUTO_BUILD is present.
	 */
	public void readFromItemStack(ItemStack item){
		NBTTagCompound nbt=item.func_77978_p();
		if(nbt!=null&&nbt.func_74764_b("STRING_STACK_LIST")){
			NBTTagList tagList=nbt.func_150295_c("STRING_STACK_LIST",10);
			for(int i=0;i<tagList.func_74745_c();i++){
				list.add(StringStack.getStackFromNBT(tagList.func_150305_b(i)));
			}
		}
		if(nbt!=null&&nbt.func_74764_b("AUTO_BUILD")){
			auto=nbt.func_74767_n("AUTO_BUILD");
		}
	}

}

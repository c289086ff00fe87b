/*
 * Pairs a name with an amount, compares by name alone, prints as amount x name, and saves to and
 * loads from an NBT compound under the keys Name and Amount.
 */
package odc;

import net.minecraft.nbt.NBTTagCompound;

public class StringStack{
	
	public final String name;
	public int amount;
	
	public StringStack(String string, int amount){
		this.name = string;
		this.amount = amount;
	}
	
	public StringStack(String string){
		this(string,1);
	}
	
	public StringStack(){
		this("",0);
	}
	
	@Override
	public boolean equals(Object object){
		if(object instanceof StringStack){
			StringStack ss = (StringStack)object;
			return this.name.equals(ss.name);
		}else if(object instanceof String){
			return this.name.equals(object);
		}else return false;
	}
	
	@Override
	public String toString(){
		return amount + "x" + name;
	}
	
	public void writeToNBT(NBTTagCompound nbt){
		nbt.func_74778_a("Name", name);
		nbt.func_74768_a("Amount", amount);
	}
	
	/**
	 * If either key is missing, the result is the no-argument stack with amount 0.
	 */
	public static StringStack getStackFromNBT(NBTTagCompound nbt){
		if(nbt.func_74764_b("Name") && nbt.func_74764_b("Amount"))
			return new StringStack(nbt.func_74779_i("Name"), nbt.func_74762_e("Amount"));
		else return new StringStack();
	}
	
}

package odc.block;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/**
 * The five forms of BlockNameWorkbench; the ordinal is the metadata.
 */
public enum EnumBlockType implements IStringSerializable{
	MACHINE,WALL,HOLE,SIDE,NULL;
	
	public int getMetadata(){
		return this.ordinal();
	}
	
	/**
	 * A metadata outside 0 to 4 gives MACHINE.
	 */
	public static EnumBlockType byMetadata(int meta){
		return meta<0||meta>=values().length?MACHINE:values()[meta];
	}
	
	@Override
	public String func_176610_l(){
		return this.name().toLowerCase(Locale.ROOT);
	}
}

// Stand-in for Forge 1.10.2's FMLPreInitializationEvent: a type only.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}

// Stand-in for Minecraft 1.10.2's NetworkManager: a type only.
package net.minecraft.network;

public class NetworkManager {
}

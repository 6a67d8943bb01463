// Stand-in for the Bukkit server.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	public NetworkManager networkManager = new NetworkManager();
}

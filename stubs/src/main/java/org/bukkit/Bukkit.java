// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server; Bukkit throws once one is set.
	 */
	public static void setServer(Server s) { server = s; }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return server.createInventory(owner, size, title);
	}
}

// Stand-in for the Bukkit server.
package org.bukkit.inventory;

public interface Inventory {
	String getName();
	void setItem(int index, ItemStack item);
}

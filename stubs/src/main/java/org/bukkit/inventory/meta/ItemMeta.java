// Stand-in for the Bukkit server.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	void setDisplayName(String name);
	String getDisplayName();
}

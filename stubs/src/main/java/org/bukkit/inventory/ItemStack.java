// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Only the display name is kept; getItemMeta hands out a copy, as in Bukkit. */
public class ItemStack {
	private String displayName;

	public ItemStack(Material type) {}

	public ItemMeta getItemMeta() {
		return new ItemMeta() {
			String name = displayName;

			public void setDisplayName(String name) { this.name = name; }
			public String getDisplayName() { return name; }
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}
}

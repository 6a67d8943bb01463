// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends Entity {
	String getName();
	GameMode getGameMode();
	InventoryView openInventory(Inventory inventory);
}

// Stand-in for the Bukkit server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final Inventory inventory;
	private final ItemStack item;

	/**
	 * Bukkit derives these from a view and slot instead.
	 */
	public InventoryClickEvent(HumanEntity who, Inventory inventory, ItemStack item) {
		this.who = who;
		this.inventory = inventory;
		this.item = item;
	}

	public HumanEntity getWhoClicked() { return who; }
	public Inventory getClickedInventory() { return inventory; }
	public ItemStack getCurrentItem() { return item; }
}

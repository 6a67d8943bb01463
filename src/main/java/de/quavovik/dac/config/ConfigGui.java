/*
 * Builds two chest inventories, a 9-slot menu and an 18-slot flags page, and reacts to clicks in
 * them. Menus are recognised by title and items by display name, so the titles in the fields and
 * the item names set in the builders must match the case labels in the click handler. Clicking a
 * flag item flips the matching static switch in Config, tells the player and saves the file. Back
 * reopens the first menu.
 */
package de.quavovik.dac.config;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigGui implements Listener{

	/**
	 * Both titles are compared case-insensitively against the clicked inventory's name.
	 */
	String configName = "§4DAC §6Config Gui";
	String flagsName = "§4DAC §6Flags Gui";
	
	public void openConfig(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, configName);
		
		ItemStack flags = new ItemStack(Material.FEATHER);
		ItemMeta flagsMeta = flags.getItemMeta();
		flagsMeta.setDisplayName("§6Flags");
		flags.setItemMeta(flagsMeta);
		
		// Slot 4 is the middle of the single 9-slot row.
		inv.setItem(4, flags);
		
		p.openInventory(inv);
	}
	
	void openFlagsGui(Player p) {
		Inventory inv = Bukkit.createInventory(null, 18, flagsName);
		
		ItemStack speed = new ItemStack(Material.FEATHER);
		ItemMeta speedMeta = speed.getItemMeta();
		speedMeta.setDisplayName("§6Speed");
		speed.setItemMeta(speedMeta);
		
		ItemStack range = new ItemStack(Material.IRON_SWORD);
		ItemMeta rangeMeta = range.getItemMeta();
		rangeMeta.setDisplayName("§6Range");
		range.setItemMeta(rangeMeta);
		
		ItemStack bed = new ItemStack(Material.BED);
		ItemMeta bedMeta = bed.getItemMeta();
		bedMeta.setDisplayName("§6Fucker");
		bed.setItemMeta(bedMeta);
		
		ItemStack back = new ItemStack(Material.ARROW);
		ItemMeta backMeta = back.getItemMeta();
		backMeta.setDisplayName("§6Back");
		back.setItemMeta(backMeta);
		
		// Slots 1, 3 and 5 sit in the top row, and slot 16 in the second row of the 18 slots.
		inv.setItem(1, speed);
		inv.setItem(3, range);
		inv.setItem(5, bed);
		inv.setItem(16, back);
		
		p.openInventory(inv);
	}
	
	@EventHandler
	public void handleConfigGuiClick(InventoryClickEvent e) {
		if((e.getWhoClicked() instanceof Player) == false) return;
		Player p = (Player)e.getWhoClicked();
		try {
			if(e.getClickedInventory().getName().equalsIgnoreCase(configName)) {
				// Cancelling stops the item from being taken out of the menu, and it happens
				// before the item is inspected.
				e.setCancelled(true);
				// A click on an empty slot or outside the inventory can make one of these calls
				// fail. The catch below swallows that exception, so the click simply has no
				// effect.
				switch(e.getCurrentItem().getItemMeta().getDisplayName()) {
					case "§6Flags": openFlagsGui(p); break;
				}
			} else if(e.getClickedInventory().getName().equalsIgnoreCase(flagsName)) {
				e.setCancelled(true);
				switch(e.getCurrentItem().getItemMeta().getDisplayName()) {
					case "§6Speed": 
						Config.SpeedFlag = !Config.SpeedFlag;
						p.sendMessage("§7[§4DAC§7] §6" + (Config.SpeedFlag ? "Enabled" : "Disabled") + " Speed checks");
						// Each GUI toggle is written to disk at once.
						Config.saveConfig();
						break;
					case "§6Range":
						Config.RangeFlag = !Config.RangeFlag;
						p.sendMessage("§7[§4DAC§7] §6" + (Config.RangeFlag ? "Enabled" : "Disabled") + " Range checks");
						Config.saveConfig();
						break;
					case "§6Fucker":
						Config.FuckerFlag = !Config.FuckerFlag;
						p.sendMessage("§7[§4DAC§7] §6" + (Config.FuckerFlag ? "Enabled" : "Disabled") + " Fucker checks");
						Config.saveConfig();
						break;
					case "§6Back": openConfig(p); break;
				}
			}
		} catch(Exception e2) {}
	}
	
	
}

// Stand-in for the Bukkit server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftPlayer implements Player {
	private final String name;
	private final List<String> permissions;
	private final EntityPlayer handle = new EntityPlayer();
	public Location location = new Location(0, 0, 0);
	public GameMode gameMode = GameMode.SURVIVAL;
	public float fallDistance;
	public Inventory openInventory;

	public CraftPlayer(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public float getFallDistance() { return fallDistance; }
	public GameMode getGameMode() { return gameMode; }
	/**
	 * Only an exact entry of the list given at join counts, with none of Bukkit's op defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public InventoryView openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
		return new InventoryView() {};
	}

	/**
	 * Fires no kick or quit event, unlike Bukkit.
	 */
	public void kickPlayer(String message) {
		// This removes the player from the server's own map.
		Bukkit.getOnlinePlayers().remove(this);
		System.out.println(name + " is kicked: " + message);
	}
}

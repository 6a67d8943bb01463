// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	boolean hasPermission(String name);
	void kickPlayer(String message);
}

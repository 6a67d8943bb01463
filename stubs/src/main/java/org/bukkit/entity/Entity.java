// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();
	float getFallDistance();
}

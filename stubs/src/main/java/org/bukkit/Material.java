// Stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	FEATHER, IRON_SWORD, BED, BED_BLOCK, ARROW
}

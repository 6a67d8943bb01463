/*
 * Cancels the breaking of a bed block when a player who is neither an admin nor in creative mode
 * stands more than 4.05 blocks from it. It then warns that player and every online admin. There is
 * no counter, so each such break alerts.
 */
package de.quavovik.dac.listener.flags;

import de.quavovik.dac.config.Config;
import de.quavovik.dac.listener.Flag;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class BedFuckerFlag extends Flag {

	@EventHandler
	@Override
	public void onBreak(BlockBreakEvent e) {
		if(e.getPlayer().hasPermission("dac.admin") || e.getPlayer().hasPermission("dac.*")) return;
		if(!Config.FuckerFlag) return;
		if(e.getBlock().getType() == Material.BED_BLOCK) {
			Location loc = e.getBlock().getLocation();
			Player p = e.getPlayer();
			// Prints the distance to standard output for every bed break by a checked player, even
			// one within range.
			System.out.println(p.getLocation().distance(loc));
			// Measured from the player's feet to the block's corner location: a distance of 4.5 is
			// flagged, while 4.0 is not.
			if(p.getLocation().distance(loc) > 4.05 && p.getGameMode() != GameMode.CREATIVE) {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§7[§4DAC§7] §6Please stop hacking. §7Failed: §bBEDFUCKER");
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("dac.admin") || all.hasPermission("dac.*")) {
						all.sendMessage("§7[§4DAC§7] §6Player §c" + e.getPlayer().getName() + " §6Failed: §bBEDFUCKER");
					}
				}
			}
		}
	}
	
}

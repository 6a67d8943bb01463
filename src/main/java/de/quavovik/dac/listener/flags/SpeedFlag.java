/*
 * Rejects a move by a player who is neither an admin nor in creative mode when it covers more than
 * 0.75 blocks in one event while the player has fallen less than one block. The player is sent
 * back to the start of the move. Flagged moves are counted per player name, with the same
 * warn-and-reset cadence as the range check, and each warning goes to the player and every online
 * admin.
 */
package de.quavovik.dac.listener.flags;

import de.quavovik.dac.config.Config;
import de.quavovik.dac.listener.Flag;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;

public class SpeedFlag extends Flag {

	/**
	 * Holds one count per player name; the only change other than incrementing is the reset to 0
	 * on a warning.
	 */
	HashMap<String, Integer> flags = new HashMap<>();
	
	@EventHandler
	@Override
	public void onMove(PlayerMoveEvent e) {
		if(e.getPlayer().hasPermission("dac.admin") || e.getPlayer().hasPermission("dac.*")) return;
		if(!Config.SpeedFlag) return;
		if(e.getPlayer().getGameMode() == GameMode.CREATIVE) return;
		// The distance is three-dimensional, so fast vertical moves count too. The fall-distance
		// test lets long falls through: a 0.9-block step while 3 blocks into a fall is not
		// flagged.
		if(e.getFrom().distance(e.getTo()) > 0.75 && e.getPlayer().getFallDistance() < 1f) {
			// Setting the destination to the origin holds the player in place without cancelling
			// the event.
			e.setTo(e.getFrom());
			// One counter per player: the sixth flagged move warns, then every fifth, as in
			// the range check.
			if(flags.getOrDefault(e.getPlayer().getName(), 0) >= 5) {
				e.getPlayer().sendMessage("§7[§4DAC§7] §6Please stop hacking. §7Failed: §bSPEED");
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("dac.admin") || all.hasPermission("dac.*")) {
						all.sendMessage("§7[§4DAC§7] §6Player §c" + e.getPlayer().getName() + " §6Failed: §bSPEED");
					}
				}
				// As in the range check, the merge below then makes the count 1 rather than 0.
				flags.put(e.getPlayer().getName(), 0);
			}
			flags.merge(e.getPlayer().getName(), 1, Integer::sum);
		} else if(e.getFrom().distance(e.getTo()) < -0.75 && e.getPlayer().getFallDistance() < 1f) {
			e.setTo(e.getFrom());
			if(flags.getOrDefault(e.getPlayer().getName(), 0) >= 5) {
				e.getPlayer().sendMessage("§7[§4DAC§7] §6Please stop hacking. §7Failed: §bSPEED");
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("dac.admin") || all.hasPermission("dac.*")) {
						all.sendMessage("§7[§4DAC§7] §6Player §c" + e.getPlayer().getName() + " §6Failed: §bSPEED");
					}
				}
				flags.put(e.getPlayer().getName(), 0);
			}
			flags.merge(e.getPlayer().getName(), 1, Integer::sum);
		}
	}

	
	
}

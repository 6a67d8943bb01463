/*
 * Cancels melee damage from a non-admin player when the attacker stands more than 3.8 blocks from
 * the target. These hits are counted per player name to decide when to warn the attacker and the
 * online admins.
 */
package de.quavovik.dac.listener.flags;

import de.quavovik.dac.config.Config;
import de.quavovik.dac.listener.Flag;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class RangeFlag extends Flag {

	/**
	 * Only the warning path below resets an entry, to 0.
	 */
	HashMap<String, Integer> rangeFlags = new HashMap<>();
	
	@EventHandler
	@Override
	public void onDamage(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			Player att = (Player)e.getDamager();
			if(att.hasPermission("dac.admin") || att.hasPermission("dac.*")) return;
			if(!Config.RangeFlag) return;
			// Measured between the two entities' foot positions, so a target 4 blocks away is
			// flagged and one 3.5 blocks away is not.
			if(att.getLocation().distance(e.getEntity().getLocation()) > 3.8) {
				e.setCancelled(true);
				// One counter per player. Hits 1 to 5 over range are cancelled silently,
				// hit 6 warns and resets, and after that every fifth one warns.
				if(rangeFlags.getOrDefault(att.getName(), 0) >= 5) {
					att.sendMessage("§7[§4DAC§7] §6Please stop hacking. §7Failed: §bRANGE");
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("dac.admin") || all.hasPermission("dac.*")) {
							all.sendMessage("§7[§4DAC§7] §6Player §c" + att.getName() + " §6Failed: §bRANGE");
						}
					}
					// The merge below still adds one after this reset, so the count restarts at 1.
					// Four more hits bring it back to 5, and the hit after that warns.
					rangeFlags.put(att.getName(), 0);
				}
				rangeFlags.merge(att.getName(), 1, Integer::sum);
			}
		}
	}
	
	
	
}

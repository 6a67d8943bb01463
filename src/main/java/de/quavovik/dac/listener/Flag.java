/*
 * Base listener with five empty handlers that each check class may override. An override supplies
 * the logic and the @EventHandler annotation that Bukkit needs in order to call it, so handlers
 * that are not overridden stay inactive.
 */
package de.quavovik.dac.listener;

import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Flag implements Listener{

	public void onMove(PlayerMoveEvent e) {}
	public void onDamage(EntityDamageByEntityEvent e) {}
	public void onDamage(EntityDamageEvent e) {}
	public void onBreak(BlockBreakEvent e) {}
	public void onPlace(BlockPlaceEvent e) {}
	
}

// Stand-in for the Bukkit server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;
	private final Entity entity;

	/**
	 * No damage cause or amount, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
}

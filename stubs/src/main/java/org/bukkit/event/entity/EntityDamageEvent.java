// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	/**
	 * Bukkit's constructor takes an entity, a cause and damage, not a player.
	 */
	public EntityDamageEvent(Player player) {
		super(player);
	}
}

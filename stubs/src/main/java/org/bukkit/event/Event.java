// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** An event and the player it concerns; the cancel state is used by the events that are Cancellable. */
public abstract class Event {
	/**
	 * Unlike Bukkit's Event, every event here carries a player and a cancel state.
	 */
	private final Player player;
	private boolean cancelled;

	protected Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

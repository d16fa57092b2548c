// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerItemConsumeEvent extends Event implements Cancellable {
	public PlayerItemConsumeEvent(Player player) {
		super(player);
	}
}

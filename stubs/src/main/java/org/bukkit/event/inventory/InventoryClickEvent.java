// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event implements Cancellable {
	private final Inventory inventory;
	private final Inventory clicked;
	private final int slot;

	public InventoryClickEvent(Player player, Inventory inventory, Inventory clicked, int slot) {
		super(player);
		this.inventory = inventory;
		this.clicked = clicked;
		this.slot = slot;
	}

	/**
	 * Bukkit returns a HumanEntity here, not a Player.
	 */
	public Player getWhoClicked() {
		return getPlayer();
	}

	/** The inventory the player had open, even when a listener has opened another since. */
	public Inventory getInventory() {
		return inventory;
	}

	/** That inventory, or the player's own below it; getSlot() counts in this one. */
	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getSlot() {
		return slot;
	}
}

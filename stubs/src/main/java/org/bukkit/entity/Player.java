// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PrintStream screen;
	private Inventory openInventory;

	/** What the player is sent is printed to the screen as "[NAME] text". */
	public Player(String name, boolean op, PrintStream screen) {
		this.name = name;
		this.op = op;
		this.screen = screen;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/** An operator holds every permission, a plain player none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		screen.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	/** A sound isn't seen: the stand-in plays nothing. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}

// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit;

public enum Sound {
	BLOCK_WOOD_BUTTON_CLICK_OFF
}

// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit;

public enum Material {
	APPLE, ARROW, GOLDEN_APPLE, NAME_TAG, STAINED_GLASS_PANE
}

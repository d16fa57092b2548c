// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit;

/** Where a player stands; the stand-in's players don't move, so it holds nothing. */
public class Location {
}

// Stand-in for the Bukkit API, written from the Toggles plugin's calls; not the real Bukkit.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}

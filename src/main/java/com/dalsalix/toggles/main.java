/*
 * Plugin entry point that, on enable, prepares the configuration, registers four event listeners,
 * prints a banner to the console and binds three command names to the toggle command executor.
 */
package com.dalsalix.toggles;

import com.dalsalix.toggles.commands.ToggleCommand;
import com.dalsalix.toggles.events.EventsToggle;
import com.dalsalix.toggles.events.InventoryClickPage1;
import com.dalsalix.toggles.events.InventoryClickPage2;
import com.dalsalix.toggles.events.chatEvents;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		// Runs first so the configuration holds its defaults before any listener or command reads
		// it.
		registerConfig();		
		Bukkit.getServer().getPluginManager().registerEvents(new EventsToggle(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClickPage1(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClickPage2(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new chatEvents(this), this);
		Bukkit.getServer().getConsoleSender().sendMessage("§4--------------------------");
		Bukkit.getServer().getConsoleSender().sendMessage("§cToggles version " + this.getDescription().getVersion());
		Bukkit.getServer().getConsoleSender().sendMessage("§cBy Toggler");		
		Bukkit.getServer().getConsoleSender().sendMessage("§4--------------------------");
		// Each name must be declared in plugin.yml, since getCommand returns null otherwise; all
		// three share one executor class.
		getCommand("tg").setExecutor(new ToggleCommand(this));	
		getCommand("toggle").setExecutor(new ToggleCommand(this));
		getCommand("toggles").setExecutor(new ToggleCommand(this));
	}
	
	private void registerConfig() {
		// Copies any keys missing from the bundled default config into the live config, so the
		// following save writes a complete file.
		getConfig().options().copyDefaults(true);
		getConfig().options().copyHeader();
		saveConfig();
	}

}

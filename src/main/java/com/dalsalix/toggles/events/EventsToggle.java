/*
 * Applies the per-event switches kept under "Events." in the plugin config to live server events.
 * Each handler reads its key on every event, so a change saved from the toggle GUI takes effect at
 * once. A value of "no" blocks the action or clears the message, and for join and leave a value of
 * "yes" substitutes the configured text. Most player handlers let a player who is both op and
 * holds toggles.bypass through. Other blocked players are told why, using a "Messages." template
 * with %playername% and %prefix% filled in.
 */
package com.dalsalix.toggles.events;

import com.dalsalix.toggles.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class EventsToggle implements Listener{
	/**
	 * Looked up once when the class loads; each listener in this package holds the plugin the same
	 * way.
	 */
	static main pl = main.getPlugin(main.class);
	
	public EventsToggle(main plugin){
	}

	/**
	 * Read once per listener instance, so a prefix edited later shows up only in a newly
	 * constructed listener.
	 */
	String prefix = pl.getConfig().getString("Messages.Prefix").replace('&', '§');
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Only "no" and "yes" are acted on; any other value leaves the server's default join
		// message untouched. Setting null suppresses the broadcast.
		if(pl.getConfig().getString("Events.JoinMessage").equals("no")){
			e.setJoinMessage(null);
		}
		if(pl.getConfig().getString("Events.JoinMessage").equals("yes")){
			// & is turned into § after the name is inserted, and the prefix goes in last because
			// it was converted already.
			e.setJoinMessage(pl.getConfig().getString("Messages.JoinMessage").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));	
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if(pl.getConfig().getString("Events.LeaveMessage").equals("no")){
			e.setQuitMessage(null);
		}
		if(pl.getConfig().getString("Events.LeaveMessage").equals("yes")){
			e.setQuitMessage(pl.getConfig().getString("Messages.LeaveMessage").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// Both the permission and op status are needed, so a player with just one of them is still
		// blocked. Setting cancelled to false explicitly overrides a cancel made by an earlier
		// listener.
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.BlockBreak").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.BlockBreak").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.BlockPlace").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.BlockPlace").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onInvSwap(PlayerSwapHandItemsEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.SwapItemHand").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.SwapItemHand").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
	/**
	 * There is no bypass here and no message: "no" stops every primed explosive regardless of who
	 * set it off.
	 */
	@EventHandler
	public void onTnt(ExplosionPrimeEvent e){
		if(pl.getConfig().getString("Events.PrimeTnt").equals("no")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDamage (EntityDamageEvent e){
		// Covers every damage cause, players included, because EntityDamageEvent is the base
		// damage event.
		if(pl.getConfig().getString("Events.EntityDamage").equals("no")){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBedEnter(PlayerBedEnterEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.BedEnter").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.BedEnter").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.DropItem").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.DropItem").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		Player p = e.getPlayer();
		// The same bypass test written the other way round, and a blocked pickup sends no message.
		// Comparing from the literal side means a missing key simply leaves pickup allowed.
		if(!p.hasPermission("toggles.bypass") || !p.isOp()){
			if("no".equals(pl.getConfig().getString("Events.PickupItem"))){
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onEat(PlayerItemConsumeEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("toggles.bypass") && p.isOp()){
			e.setCancelled(false);
		}else if(pl.getConfig().getString("Events.PlayerEat").equals("no")){
			e.getPlayer().sendMessage(pl.getConfig().getString("Messages.PlayerEat").replace("%playername%", p.getName()).replace('&', '§').replace("%prefix%", prefix));
			e.setCancelled(true);
		}
	}
	
}

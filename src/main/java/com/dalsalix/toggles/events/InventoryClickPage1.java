/*
 * Handles clicks in the first page of the toggle GUI, flipping one "Events." config switch per
 * slot between "yes" and "no". A click counts only when it lands in the top inventory and that
 * inventory carries the exact page-1 title. Each toggle saves the config, tells the clicker the
 * new state, cancels the click and calls EventToggleInventoryPage1.onToggleInv again. Slot 8
 * instead plays a click sound and calls EventToggleInventoryPage2.TogglePage2. EventsToggle reads
 * the same keys on each event, so a flip applies straight away.
 */
package com.dalsalix.toggles.events;

import com.dalsalix.toggles.gui.EventToggleInventoryPage1;
import com.dalsalix.toggles.gui.EventToggleInventoryPage2;
import com.dalsalix.toggles.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickPage1 implements Listener{
	static main pl = main.getPlugin(main.class);
	
	public InventoryClickPage1(main plugin){
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// The cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		// Built on every click, unlike the listeners that cache it, so a changed prefix shows here
		// immediately.
		String prefix =  pl.getConfig().getString("Messages.Prefix").replace('&', '§');
		
		// Comparing the top inventory with the clicked one ignores clicks in the player's own
		// inventory below, where slot numbers restart at 0. The title must match exactly, colour
		// codes included, so it has to stay in step with the title the page-1 GUI is given.
		if(e.getInventory().equals(e.getClickedInventory()) && e.getInventory().getName().equals("§4§lToggles §7§l» §cToggles GUI" + " (1/2)")) {
			// These slots only get their click cancelled, so items there cannot be taken.
			if(e.getSlot() == 0 || e.getSlot() == 1 || e.getSlot() == 2 || e.getSlot() == 3 || e.getSlot() == 4 || e.getSlot() == 5 || e.getSlot() == 6 || e.getSlot() == 7 || e.getSlot() == 9){
				e.setCancelled(true);
			}
			if(e.getSlot() == 8){
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_BUTTON_CLICK_OFF, 1, 1);
				EventToggleInventoryPage2.TogglePage2(p);
			}
			// Slot 10 maps to JoinMessage, and slots 11 to 16 follow with LeaveMessage,
			// BlockBreak, BlockPlace, SwapItemHand, PrimeTnt and EntityDamage. For example,
			// BlockBreak at "yes" clicked in slot 12 becomes "no" and is written to disk. The next
			// block break by a non-bypass player is then cancelled.
			if(e.getSlot() == 10){
				if(pl.getConfig().getString("Events.JoinMessage").equals("yes")){
					// The set only changes the in-memory config; saveConfig writes it so it
					// survives a restart.
					pl.getConfig().set("Events.JoinMessage", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "No more JoinMessages will be sent!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					// Returning ends handling once a switch has flipped.
					return;
				}else if(pl.getConfig().getString("Events.JoinMessage").equals("no")){
					pl.getConfig().set("Events.JoinMessage", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players will receive JoinMessages again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
			}
			if(e.getSlot() == 11){
				if(pl.getConfig().getString("Events.LeaveMessage").equals("yes")){
					pl.getConfig().set("Events.LeaveMessage", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "No more LeaveMessages will be sent!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.LeaveMessage").equals("no")){
					pl.getConfig().set("Events.LeaveMessage", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players will receive LeaveMessages again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
			}
			if(e.getSlot() == 12){
				if(pl.getConfig().getString("Events.BlockBreak").equals("yes")){
					pl.getConfig().set("Events.BlockBreak", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can no longer break blocks!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.BlockBreak").equals("no")){
					pl.getConfig().set("Events.BlockBreak", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can break blocks again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
			}
			if(e.getSlot() == 13){
				if(pl.getConfig().getString("Events.BlockPlace").equals("yes")){
					pl.getConfig().set("Events.BlockPlace", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can no longer place blocks!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.BlockPlace").equals("no")){
					pl.getConfig().set("Events.BlockPlace", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can place blocks again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
			}
			if(e.getSlot() == 14){
				if(pl.getConfig().getString("Events.SwapItemHand").equals("yes")){
					pl.getConfig().set("Events.SwapItemHand", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can no longer swap from hand!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.SwapItemHand").equals("no")){
					pl.getConfig().set("Events.SwapItemHand", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can swap from hand again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);	
					return;
				}
			}
			if(e.getSlot() == 15){
				if(pl.getConfig().getString("Events.PrimeTnt").equals("yes")){
					pl.getConfig().set("Events.PrimeTnt", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Tnt will no longer explode");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.PrimeTnt").equals("no")){
					pl.getConfig().set("Events.PrimeTnt", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Tnt will explode again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
			}
			if(e.getSlot() == 16){
				if(pl.getConfig().getString("Events.EntityDamage").equals("yes")){
					pl.getConfig().set("Events.EntityDamage", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Entities can no longer damage each other!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}else if(pl.getConfig().getString("Events.EntityDamage").equals("no")){
					pl.getConfig().set("Events.EntityDamage", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Entities can damage each other again!");
					e.setCancelled(true);
					EventToggleInventoryPage1.onToggleInv(p);
					return;
				}
				
			}
		}
		
	}

}

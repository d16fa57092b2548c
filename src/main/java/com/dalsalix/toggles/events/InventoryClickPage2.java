/*
 * Handles clicks in the second toggle GUI page the same way as page 1, for the DropItem,
 * PickupItem and PlayerEat switches in slots 10 to 12. Slot 0 goes back to page 1 with a click
 * sound. The title check matches the " (2/2)" variant, so each page's listener ignores the other
 * page. Here the page is redrawn with TogglePage2 before the click is cancelled.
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

public class InventoryClickPage2 implements Listener{
	static main pl = main.getPlugin(main.class);
	
	public InventoryClickPage2(main plugin){
	}
	
	@EventHandler
	public void onClick2(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// Read fresh on each click so a changed prefix appears immediately.
		String prefix =  pl.getConfig().getString("Messages.Prefix").replace('&', '§');
		
		// Same top-inventory and exact-title test as page 1; only the suffix differs.
		if(e.getInventory().equals(e.getClickedInventory()) && e.getInventory().getName().equals("§4§lToggles §7§l» §cToggles GUI" + " (2/2)")) {
			// Slot 0 is left out of this list because it is the back button handled below.
			if(e.getSlot() == 1 || e.getSlot() == 2 || e.getSlot() == 3 || e.getSlot() == 4 || e.getSlot() == 5 || e.getSlot() == 6 || e.getSlot() == 7 || e.getSlot() == 9){
				e.setCancelled(true);
			}
			if(e.getSlot() == 0){
				EventToggleInventoryPage1.onToggleInv(p);
				p.playSound(p.getLocation(), Sound.BLOCK_WOOD_BUTTON_CLICK_OFF, 1, 1);
			}
			// For example, DropItem at "no" clicked here becomes "yes" and is saved, after which
			// EventsToggle stops cancelling drops.
			if(e.getSlot() == 10){
				if(pl.getConfig().getString("Events.DropItem").equals("yes")){
					pl.getConfig().set("Events.DropItem", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players will no longer be able to drop items!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}else if(pl.getConfig().getString("Events.DropItem").equals("no")){
					pl.getConfig().set("Events.DropItem", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can drop items again!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}		
			}
			if(e.getSlot() == 11){
				if(pl.getConfig().getString("Events.PickupItem").equals("yes")){
					pl.getConfig().set("Events.PickupItem", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players will no longer be able to pickup items!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}else if(pl.getConfig().getString("Events.PickupItem").equals("no")){
					pl.getConfig().set("Events.PickupItem", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can pickup items again!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}		
			}
			
			if(e.getSlot() == 12){
				if(pl.getConfig().getString("Events.PlayerEat").equals("yes")){
					pl.getConfig().set("Events.PlayerEat", "no");
					pl.saveConfig();
					p.sendMessage(prefix + "Players will no longer be able to consume anything!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}else if(pl.getConfig().getString("Events.PlayerEat").equals("no")){
					pl.getConfig().set("Events.PlayerEat", "yes");
					pl.saveConfig();
					p.sendMessage(prefix + "Players can consume food again!");
					EventToggleInventoryPage2.TogglePage2(p);
					e.setCancelled(true);
					return;
				}		
			}
		}
	}
}

/*
 * Builds and opens the first page of a two-row, 18-slot menu for one player. The top row holds
 * name tags for seven events and an arrow to the next page. The bottom row holds a yes or no glass
 * pane under each tag, read from the Events section of the plugin config. All items are built
 * again on every call, so the menu shows the config as it stands at the moment it is opened.
 */
package com.dalsalix.toggles.gui;

import com.dalsalix.toggles.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EventToggleInventoryPage1 {
	
	//----------[ Plugin ]----------//
	
	static main pl = main.getPlugin(main.class);

	/**
	 * The inventory is created with a null holder, so it is a standalone menu and not the contents
	 * of a block or entity.
	 */
	public static void onToggleInv(Player p) {
		
		//----------[ Inventories ]----------//
		Inventory togglepage1 = Bukkit.createInventory(null, 18, "§4§lToggles §7§l» §cToggles GUI (1/2)");
	
		//----------[ Item ]----------//
		
		ItemStack joinmessage = new ItemStack(Material.NAME_TAG);
		// getItemMeta returns a copy, so each item needs the get, change, setItemMeta sequence or
		// the display name is lost.
		ItemMeta jm = joinmessage.getItemMeta();
		jm.setDisplayName("§4§l» §7JoinMessage");
		joinmessage.setItemMeta(jm);
		
		ItemStack leavemessage = new ItemStack(Material.NAME_TAG);
		ItemMeta lm = leavemessage.getItemMeta();
		lm.setDisplayName("§4§l» §7LeaveMessage");
		leavemessage.setItemMeta(lm);
		
		ItemStack blockbreak = new ItemStack(Material.NAME_TAG);
		ItemMeta bb = blockbreak.getItemMeta();
		bb.setDisplayName("§4§l» §7BlockBreak");
		blockbreak.setItemMeta(bb);
		
		ItemStack blockplace = new ItemStack(Material.NAME_TAG);
		ItemMeta bp = blockplace.getItemMeta();
		bp.setDisplayName("§4§l» §7BlockPlace");
		blockplace.setItemMeta(bp);
		
		ItemStack PrimeTnt = new ItemStack(Material.NAME_TAG);
		ItemMeta pt = PrimeTnt.getItemMeta();
		pt.setDisplayName("§4§l» §7PrimeTnt");
		PrimeTnt.setItemMeta(pt);
		
		ItemStack EntityDamage = new ItemStack(Material.NAME_TAG);
		ItemMeta ed = EntityDamage.getItemMeta();
		ed.setDisplayName("§4§l» §7EntityDamage");
		EntityDamage.setItemMeta(ed);
		
		ItemStack swapitem = new ItemStack(Material.NAME_TAG);
		ItemMeta swa = swapitem.getItemMeta();
		swa.setDisplayName("§4§l» §7SwapItemHand");
		swapitem.setItemMeta(swa);
		
		ItemStack DefaultPlayers = new ItemStack(Material.APPLE);
		ItemMeta dp = DefaultPlayers.getItemMeta();
		// Each list entry becomes its own lore line under the display name.
		ArrayList<String> defaultl = new ArrayList<String>();
		defaultl.add("§aEdit event for");
		defaultl.add("§aDefault members");
		dp.setLore(defaultl);
		dp.setDisplayName("§4§l» §7Default players");
		DefaultPlayers.setItemMeta(dp);
		
		ItemStack AdminPlayers = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta ap = AdminPlayers.getItemMeta();
		ArrayList<String> adminl = new ArrayList<String>();
		adminl.add("§aEdit event for");
		adminl.add("§aStaff players");
		ap.setLore(adminl);
		ap.setDisplayName("§4§l» §7Staff members");
		AdminPlayers.setItemMeta(ap);
		
		ItemStack nextpage = new ItemStack(Material.ARROW);
		ItemMeta np = nextpage.getItemMeta();
		np.setDisplayName("§4§l» §7Next Page");
		nextpage.setItemMeta(np);

		// The third argument is the legacy data value that picks the pane variant; toggleyes and
		// toggleno differ only in it, their display name being the other difference.
		ItemStack toggleyes = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta ty = toggleyes.getItemMeta();
		ArrayList<String> yes = new ArrayList<String>();
		yes.add("§aClick to toggle");
		ty.setLore(yes);
		ty.setDisplayName("§4§l» §7Yes");
		toggleyes.setItemMeta(ty);
		

		ItemStack toggleno = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta tn = toggleno.getItemMeta();
		ArrayList<String> no = new ArrayList<String>();
		no.add("§aClick to toggle");
		tn.setLore(no);
		tn.setDisplayName("§4§l» §7No");
		toggleno.setItemMeta(tn);
		
		
		//----------[ Inv ]----------//
		
		togglepage1.setItem(8, nextpage);
		// Slot 9 is the first slot of the second row, so the apple sits left of the state panes
		// that start at 10.
		togglepage1.setItem(9, DefaultPlayers);
		
		togglepage1.setItem(5, swapitem);
		togglepage1.setItem(7, EntityDamage);
		togglepage1.setItem(6, PrimeTnt);
		
		togglepage1.setItem(4, blockplace);
		togglepage1.setItem(3, blockbreak);
		togglepage1.setItem(2, leavemessage);
		// Name tags fill slots 1 to 7 and slot 0 stays empty; each slot is set once, so the order
		// of these calls does not matter.
		togglepage1.setItem(1, joinmessage);
		
		// The panes below are placed after opening, and they still appear because the open view
		// displays this same Inventory.
		p.openInventory(togglepage1);
		
		// Second row shows the current config state below each event's name tag
		if(pl.getConfig().getString("Events.JoinMessage").equals("yes")) {
			togglepage1.setItem(10, toggleyes);
		}
		// Each pane goes nine slots below its event's tag, so JoinMessage at 1 gets its pane at
		// 10. The comparison is exact and case-sensitive, so "Yes" or any other value matches
		// neither test and leaves the slot empty. The key must exist, because equals is called on
		// the returned string.
		if(pl.getConfig().getString("Events.JoinMessage").equals("no")) {
			togglepage1.setItem(10, toggleno);
		}
		if(pl.getConfig().getString("Events.LeaveMessage").equals("yes")) {
			togglepage1.setItem(11, toggleyes);
		}
		if(pl.getConfig().getString("Events.LeaveMessage").equals("no")) {
			togglepage1.setItem(11, toggleno);
		}
		if(pl.getConfig().getString("Events.BlockBreak").equals("yes")) {
			togglepage1.setItem(12, toggleyes);
		}
		if(pl.getConfig().getString("Events.BlockBreak").equals("no")) {
			togglepage1.setItem(12, toggleno);
		}
		if(pl.getConfig().getString("Events.BlockPlace").equals("yes")) {
			togglepage1.setItem(13, toggleyes);
		}
		if(pl.getConfig().getString("Events.BlockPlace").equals("no")) {
			togglepage1.setItem(13, toggleno);
		}
		// SwapItemHand's tag is at 5, so its pane lands at 14; PrimeTnt 6 to 15 and EntityDamage 7
		// to 16 follow the same offset.
		if(pl.getConfig().getString("Events.SwapItemHand").equals("yes")) {
			togglepage1.setItem(14, toggleyes);
		}
		if(pl.getConfig().getString("Events.SwapItemHand").equals("no")) {
			togglepage1.setItem(14, toggleno);
		}
		if(pl.getConfig().getString("Events.PrimeTnt").equals("yes")) {
			togglepage1.setItem(15, toggleyes);
		}
		if(pl.getConfig().getString("Events.PrimeTnt").equals("no")) {
			togglepage1.setItem(15, toggleno);
		}
		if(pl.getConfig().getString("Events.EntityDamage").equals("yes")) {
			togglepage1.setItem(16, toggleyes);
		}
		if(pl.getConfig().getString("Events.EntityDamage").equals("no")) {
			togglepage1.setItem(16, toggleno);
		}
	}
	
	
}

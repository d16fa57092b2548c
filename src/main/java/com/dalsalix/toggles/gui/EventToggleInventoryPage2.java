/*
 * Builds and opens the second page of the same two-row event menu. An arrow back to the first page
 * sits at slot 0, name tags for three events fill slots 1 to 3, and a yes or no pane sits under
 * each, read from the Events section of the plugin config. It repeats the first page's item
 * construction, so labels, lore and pane variants match between the two pages.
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

public class EventToggleInventoryPage2 {
	
	//----------[ Plugin ]----------//

	static main pl = main.getPlugin(main.class);

	//----------[ TwoPage ]----------//
	
	public static void TogglePage2(Player p) {
		
		//----------[ Inv ]----------//
		
		Inventory togglepage2 = Bukkit.createInventory(null, 18, "§4§lToggles §7§l» §cToggles GUI (2/2)");
		
		//----------[ Items ]----------//
		
		ItemStack DropItems = new ItemStack(Material.NAME_TAG);
		// The meta is a copy, and the name takes effect only once setItemMeta writes it back.
		ItemMeta DI = DropItems.getItemMeta();
		DI.setDisplayName("§4§l» §7DropItem");
		DropItems.setItemMeta(DI);
		
		ItemStack PickupItems = new ItemStack(Material.NAME_TAG);
		ItemMeta pi = PickupItems.getItemMeta();
		pi.setDisplayName("§4§l» §7PickupItem");
		PickupItems.setItemMeta(pi);

		ItemStack PlayerEat = new ItemStack(Material.NAME_TAG);
		ItemMeta pe = PlayerEat.getItemMeta();
		pe.setDisplayName("§4§l» §7PlayerEat");
		PlayerEat.setItemMeta(pe);

		
		ItemStack DefaultPlayers = new ItemStack(Material.APPLE);
		ItemMeta dp = DefaultPlayers.getItemMeta();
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
		
		
		// Built exactly as on page one, so the panes look identical on both pages.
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
		
		ItemStack terug = new ItemStack(Material.ARROW);
		ItemMeta ter = terug.getItemMeta();
		ter.setDisplayName("§4§l» §7Previous Page");
		terug.setItemMeta(ter);
		
		//----------[ Inv ]----------//
		
		togglepage2.setItem(0, terug);
		// Slot 9 begins the second row, left of the panes at 10 to 12.
		togglepage2.setItem(9, DefaultPlayers);
		togglepage2.setItem(3, PlayerEat);
		togglepage2.setItem(2, PickupItems);
		// Tags sit at 1 to 3, and slots 4 to 8 of the top row stay empty on this page.
		togglepage2.setItem(1, DropItems);
		
		// Panes are added after opening and still show, because the view displays this same
		// Inventory.
		p.openInventory(togglepage2);
		
		// "no" is tested before "yes" here, but a value can match only one of them, so the order
		// does not change the result. DropItem's tag is at 1 with its pane at 10, PickupItem 2 to
		// 11, PlayerEat 3 to 12. Other strings leave the slot empty, and the key must be present.
		if(pl.getConfig().getString("Events.DropItem").equals("no")) {
			togglepage2.setItem(10, toggleno);
		}
		if(pl.getConfig().getString("Events.DropItem").equals("yes")) {
			togglepage2.setItem(10, toggleyes);
		}
		if(pl.getConfig().getString("Events.PickupItem").equals("no")) {
			togglepage2.setItem(11, toggleno);
		}
		if(pl.getConfig().getString("Events.PickupItem").equals("yes")) {
			togglepage2.setItem(11, toggleyes);
		}
		if(pl.getConfig().getString("Events.PlayerEat").equals("no")) {
			togglepage2.setItem(12, toggleno);
		}
		if(pl.getConfig().getString("Events.PlayerEat").equals("yes")) {
			togglepage2.setItem(12, toggleyes);
		}
	 }
}

/*
 * Masks configured blocked words in chat and applies the configured chat format, filling in the
 * name, the prefix and the cleaned message.
 */
package com.dalsalix.toggles.events;

import com.dalsalix.toggles.main;

import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chatEvents implements Listener{
	static main pl = main.getPlugin(main.class);
	
	public chatEvents(main plugin){
	}

	String prefix = pl.getConfig().getString("Messages.Prefix").replace('&', '§');
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		List<String> words = pl.getConfig().getStringList("Chat.BlockedWords");
		for (String word : words){
			// Only the message is lowercased here, so a listed word must itself be lowercase to be
			// found. The replacement then matches any case; for example, "bad" turns "So BAD" into
			// "So ***".
			if(e.getMessage().toLowerCase().contains(word)){
				// Pattern.quote makes the word literal text, so characters such as "." or "*" in
				// it are not treated as regex operators.
				e.setMessage(e.getMessage().replaceAll("(?i)" + Pattern.quote(word), "***"));
			}
		}
		// the message ends up inside a format string, so '%' must be escaped
		e.setFormat(pl.getConfig().getString("Chat.ChatFormat").replace("%playername%", e.getPlayer().getName()).replace("%prefix%", prefix).replace('&', '§').replace("%message%", e.getMessage().replace("%", "%%")));
	}
	
}

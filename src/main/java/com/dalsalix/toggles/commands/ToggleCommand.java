/*
 * Handles the /tg family of chat commands for players who hold the toggles.edit permission or are
 * operators. A single event name as the argument flips that event's yes/no entry under Events in
 * the plugin configuration and saves the file at once. Other single arguments print help, plugin
 * info or the current values, open the toggle inventory, or write back a fixed set of defaults.
 * The executor keeps no state of its own and reads and writes the configuration through a static
 * plugin reference.
 */
package com.dalsalix.toggles.commands;

import com.dalsalix.toggles.gui.EventToggleInventoryPage1;
import com.dalsalix.toggles.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleCommand implements CommandExecutor {

	/**
	 * The plugin argument is not stored; every method works through the static field below
	 * instead.
	 */
	public ToggleCommand(main plugin) {}

	/**
	 * Resolved once, when the class is initialised, through JavaPlugin.getPlugin, so every
	 * executor instance shares the same plugin and configuration.
	 */
	static main pl = main.getPlugin(main.class);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		if (sender instanceof Player) {
			// Turns ampersand colour codes from the config into section-sign codes, e.g. "&c[TG] "
			// becomes "§c[TG] ", so chat renders the colour.
			String prefix = pl.getConfig().getString("Messages.Prefix").replace("&", "§");
			Player p = (Player) sender;
			// Either check grants access, so operators need no explicit permission node.
			if (p.hasPermission("toggles.edit") || p.isOp()) {
				// A bare /tg only points the player at the help listing and counts as handled.
				if (args.length == 0) {
					p.sendMessage(prefix + "/tg help, for a list of commands.");
					return true;
				}else {
					// Only exactly one argument is dispatched; two or more arguments drop to the
					// usage hint in the else branch.
					if (args.length == 1) {	
						if (args[0].equals("help")) {
							p.sendMessage("§4§m-------------§4[§c§lTOGGLES§4]§m-------------");
							p.sendMessage(" ");
							p.sendMessage("§c/tg info, §7version and author.");
							p.sendMessage("§c/tg help, §7shows this list.");
							p.sendMessage("§c/tg config, §7shows config in chat.");
							p.sendMessage("§c/tg reset, §7reset all toggles to default.");
							p.sendMessage("§c/tg gui, §7opens the gui where you can edit everything.");
							p.sendMessage("§c/tg <event>, §7to toggle an event.");
							p.sendMessage(" ");
							p.sendMessage("§4§m------------------------------------");
							return true;
						}
						// Each event toggle follows the same pattern: read the stored string,
						// write its opposite, save to disk and confirm, e.g. "yes" becomes "no"
						// and the player is told messages stop.
						if (args[0].equals("joinmessage")) {
							if (pl.getConfig().getString("Events.JoinMessage").equals("yes")) {
								pl.getConfig().set("Events.JoinMessage", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "No more JoinMessages will be sent!");
								return true;
							}else
								if (pl.getConfig().getString("Events.JoinMessage").equals("no")) {
									pl.getConfig().set("Events.JoinMessage", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players will receive JoinMessages again!");
									return true;
								}
						}
						if (args[0].equals("leavemessage")) {
							if (pl.getConfig().getString("Events.LeaveMessage").equals("yes")) {
								pl.getConfig().set("Events.LeaveMessage", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "No more LeaveMessages will be sent!");
								return true;
							}else
								if (pl.getConfig().getString("Events.LeaveMessage").equals("no")) {
									pl.getConfig().set("Events.LeaveMessage", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players will receive LeaveMessages again!");
									return true;
								}
						}
						if (args[0].equals("blockbreak")) {
							if (pl.getConfig().getString("Events.BlockBreak").equals("yes")) {
								pl.getConfig().set("Events.BlockBreak", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players can no longer break blocks!");
								return true;
							}else
								if (pl.getConfig().getString("Events.BlockBreak").equals("no")) {
									pl.getConfig().set("Events.BlockBreak", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can break blocks again!");
									return true;
								}
						}
						if (args[0].equals("blockplace")) {
							if (pl.getConfig().getString("Events.BlockPlace").equals("yes")) {
								pl.getConfig().set("Events.BlockPlace", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players can no longer place blocks!");
								return true;
							}else
								if (pl.getConfig().getString("Events.BlockPlace").equals("no")) {
									pl.getConfig().set("Events.BlockPlace", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can place blocks again!");
									return true;
								}
						}
						if (args[0].equals("swapitemhand")) {
							if (pl.getConfig().getString("Events.SwapItemHand").equals("yes")) {
								pl.getConfig().set("Events.SwapItemHand", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players can no longer swap from hand!");
								return true;
							}else
								if (pl.getConfig().getString("Events.SwapItemHand").equals("no")) {
									pl.getConfig().set("Events.SwapItemHand", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can swap from hand again!");
									return true;
								}
						}
						if (args[0].equals("primetnt")) {
							if (pl.getConfig().getString("Events.PrimeTnt").equals("yes")) {
								pl.getConfig().set("Events.PrimeTnt", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Tnt will no longer explode");
								return true;
							}else
								if (pl.getConfig().getString("Events.PrimeTnt").equals("no")) {
									pl.getConfig().set("Events.PrimeTnt", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Tnt will explode again!");
									return true;
								}
						}
						if(args[0].equals("entitydamage")) {
							if (pl.getConfig().getString("Events.EntityDamage").equals("yes")) {
								pl.getConfig().set("Events.EntityDamage", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Entities can no longer damage each other!");
								return true;
							} else
								if (pl.getConfig().getString("Events.EntityDamage").equals("no")) {
									pl.getConfig().set("Events.EntityDamage", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Entities can damage eacht other again!");
									return true;
								}
						}
						if(args[0].equals("bedenter")) {
							if (pl.getConfig().getString("Events.BedEnter").equals("yes")) {
								pl.getConfig().set("Events.BedEnter", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players will no longer be able to enter a bed!");
								return true;
							} else
								if (pl.getConfig().getString("Events.BedEnter").equals("no")) {
									pl.getConfig().set("Events.BedEnter", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can enter a bed again!");
									return true;
								}
						}
						if(args[0].equals("dropitem")) {
							if (pl.getConfig().getString("Events.DropItem").equals("yes")) {
								pl.getConfig().set("Events.DropItem", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players will no longer be able to drop items!");
								return true;
							} else
								if (pl.getConfig().getString("Events.DropItem").equals("no")) {
									pl.getConfig().set("Events.DropItem", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can drop items again!");
									return true;
								}
						}
						if(args[0].equals("pickupitem")) {
							if (pl.getConfig().getString("Events.PickupItem").equals("yes")) {
								pl.getConfig().set("Events.PickupItem", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players will no longer be able to pickup items!");
								return true;
							} else
								if (pl.getConfig().getString("Events.PickupItem").equals("no")) {
									pl.getConfig().set("Events.PickupItem", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can pickup items again!");
									return true;
								}
						}
						if(args[0].equals("playereat")) {
							if (pl.getConfig().getString("Events.PlayerEat").equals("yes")) {
								pl.getConfig().set("Events.PlayerEat", "no");
								pl.saveConfig();
								p.sendMessage(prefix + "Players will no longer be able to consume anything!");
								return true;
							} else
								if (pl.getConfig().getString("Events.PlayerEat").equals("no")) {
									pl.getConfig().set("Events.PlayerEat", "yes");
									pl.saveConfig();
									p.sendMessage(prefix + "Players can consume food again!");
									return true;
								}
						}
						// Hands the player to the inventory page that lets them edit the toggles
						// by clicking instead of typing.
						if(args[0].equals("gui")) {
							EventToggleInventoryPage1.onToggleInv(p);
							return true;
						}
						
						// The version shown comes from the plugin description, so it follows the
						// plugin.yml rather than a hard-coded value.
						if(args[0].equals("info")) {
							p.sendMessage("§4§m-------------§4[§c§lTOGGLES§4]§m-------------");
							p.sendMessage(" ");
							p.sendMessage("     §4§l» §cAuthor: §rToggler");
							p.sendMessage("     §4§l» §cVersion: §r" + pl.getDescription().getVersion());
							p.sendMessage("     §4§l» §cDiscord: §rToggler#0000");
							p.sendMessage("     §4§l» §cCommand: §r/tg help");
							p.sendMessage(" ");
							p.sendMessage("§4§m------------------------------------");
							return true;
						}
						// The defaults are not uniform: JoinMessage, LeaveMessage, SwapItemHand,
						// DropItem, PickupItem and PlayerEat go to "yes", while BlockBreak,
						// BlockPlace, PrimeTnt, EntityDamage and BedEnter go to "no".
						if(args[0].equals("reset")) {
							pl.getConfig().set("Events.JoinMessage", "yes");
							pl.getConfig().set("Events.LeaveMessage", "yes");
							pl.getConfig().set("Events.BlockBreak", "no");
							pl.getConfig().set("Events.BlockPlace", "no");
							pl.getConfig().set("Events.SwapItemHand", "yes");
							pl.getConfig().set("Events.PrimeTnt", "no");
							pl.getConfig().set("Events.EntityDamage", "no");
							pl.getConfig().set("Events.BedEnter", "no");
							pl.getConfig().set("Events.DropItem", "yes");
							pl.getConfig().set("Events.PickupItem", "yes");
							pl.getConfig().set("Events.PlayerEat", "yes");
							// A single save after all eleven writes persists the whole reset in
							// one step.
							pl.saveConfig();
							p.sendMessage(prefix + "all toggles have been reset!");
							return true;
						}
						// Values are printed exactly as stored, with no interpretation.
						if(args[0].equals("config")) {
							p.sendMessage("§4§m-------------§4[§c§lTOGGLES§4]§m-------------");
							p.sendMessage(" ");
							p.sendMessage("§cJoinMessage: §7" + pl.getConfig().getString("Events.JoinMessage"));
							p.sendMessage("§cLeaveMessage: §7" + pl.getConfig().getString("Events.LeaveMessage"));
							p.sendMessage("§cBlockBreak: §7" + pl.getConfig().getString("Events.BlockBreak"));
							p.sendMessage("§cBlockPlace: §7" + pl.getConfig().getString("Events.BlockPlace"));
							p.sendMessage("§cSwapItemHand: §7" + pl.getConfig().getString("Events.SwapItemHand"));
							p.sendMessage("§cPrimeTnt: §7" + pl.getConfig().getString("Events.PrimeTnt"));
							p.sendMessage("§cEntityDamage: §7" + pl.getConfig().getString("Events.EntityDamage"));
							p.sendMessage("§cBedEnter: §7" + pl.getConfig().getString("Events.BedEnter"));
							p.sendMessage("§cDropItem: §7" + pl.getConfig().getString("Events.DropItem"));
							p.sendMessage("§cPickupItem: §7" + pl.getConfig().getString("Events.PickupItem"));
							p.sendMessage("§cPlayerEat: §7" + pl.getConfig().getString("Events.PlayerEat"));
							p.sendMessage(" ");
							p.sendMessage("§4§m------------------------------------");
							return true;
						}
					}else{
						// The hint is sent, but the method still continues to return false.
						p.sendMessage(prefix + "/toggle help, for a list of commands.");
					}
				}
			}else{
				// Players without access get this refusal, and the method then returns false.
				p.sendMessage(prefix + "I'm sorry, but you can't use this command!");
			}
		}
		// Reached by console or other non-player senders, unknown arguments, too many arguments,
		// missing permission or an unrecognised stored value; in Bukkit a false result makes the
		// server show the command's usage text from plugin.yml.
		return false;
	}

}

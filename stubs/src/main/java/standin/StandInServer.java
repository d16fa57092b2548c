// Stand-in for a Minecraft server, written from the Toggles plugin's calls; not the real server.
// It loads one plugin as a server does and lets a user act as players, one line of standard input at a time.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final PrintStream screen;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console;
	private final Map<String, Player> players = new HashMap<>();
	private final File folder;
	private JavaPlugin plugin;

	/** A server whose plugins/ folder lies under the given folder. */
	public StandInServer(File folder) throws UnsupportedEncodingException {
		this.folder = folder;
		this.screen = new PrintStream(buffer, true, "UTF-8");
		this.console = message -> screen.println("[console] " + message);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File("."));
		out.print(server.load(new File(args[0])));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null; ) {
			if(!line.trim().isEmpty()) {
				try {
					out.print(server.run(line));
				}catch(RuntimeException e) {
					out.print(server.shown());
					out.println("[server] " + e + (e.getCause() == null ? "" : ": " + e.getCause()));
				}
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CommandSender getConsoleSender() {
		return console;
	}

	/** Loads the plugin in a jar or classes folder as a server does: its plugin.yml, its main class, onEnable. */
	public String load(File path) throws Exception {
		Bukkit.setServer(this);
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try(InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(yml);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		// Only onEnable is called here, unlike a real server, which calls onLoad before it.
		plugin.onEnable();
		return shown();
	}

	/** Acts one line, NAME ACTION [ARGS...], and gives what players and the console saw. */
	public String run(String line) {
		String[] words = line.trim().split(" +");
		String name = words[0];
		String action = words.length > 1 ? words[1] : "";
		String[] args = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
		Player player = players.get(name);
		if(name.equals("console") && action.startsWith("/")) {
			command(console, action.substring(1), args);
		}else if(action.equals("join")) {
			// Op comes from the join line's "op" word, not from a server ops list.
			player = new Player(name, args.length > 0 && args[0].equals("op"), screen);
			players.put(name, player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
			pluginManager.callEvent(event);
			broadcast(event.getJoinMessage());
		}else if(player == null) {
			screen.println("[server] " + name + " is not online");
		}else {
			Inventory open = player.getOpenInventory();
			act(player, action, args);
			if(player.getOpenInventory() != open && player.getOpenInventory() != null) {
				show(player);
			}
		}
		return shown();
	}

	private void act(Player player, String action, String[] args) {
		if(action.startsWith("/")) {
			command(player, action.substring(1), args);
		}else if(action.equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
			pluginManager.callEvent(event);
			broadcast(event.getQuitMessage());
			players.remove(player.getName());
		}else if(action.equals("chat")) {
			// The event is fired on the calling thread, unlike a real server, which usually fires
			// AsyncPlayerChatEvent off the main thread.
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, String.join(" ", args));
			pluginManager.callEvent(event);
			broadcast(String.format(event.getFormat(), player.getName(), event.getMessage()));
		}else if(action.equals("click") && player.getOpenInventory() == null) {
			screen.println("[server] " + player.getName() + " has no inventory open");
		}else if(action.equals("click")) {
			// A click in the player's own inventory gets a new empty 36-slot inventory each time,
			// not one that keeps items as a real player's does.
			Inventory clicked = args[0].equals("own") ? new Inventory(36, player.getName() + "'s inventory") : player.getOpenInventory();
			fire(new InventoryClickEvent(player, player.getOpenInventory(), clicked, Integer.parseInt(args[args.length - 1])));
		}else {
			Event event = playerEvent(player, action);
			if(event == null) {
				screen.println("[server] unknown action " + action);
			}else {
				fire(event);
			}
		}
	}

	private static Event playerEvent(Player player, String action) {
		switch(action) {
			case "break": return new BlockBreakEvent(player);
			case "place": return new BlockPlaceEvent(player);
			case "swap": return new PlayerSwapHandItemsEvent(player);
			case "bed": return new PlayerBedEnterEvent(player);
			case "drop": return new PlayerDropItemEvent(player);
			case "pickup": return new PlayerPickupItemEvent(player);
			case "eat": return new PlayerItemConsumeEvent(player);
			case "damage": return new EntityDamageEvent(player);
			case "tnt": return new ExplosionPrimeEvent(player);
			default: return null;
		}
	}

	private void fire(Event event) {
		pluginManager.callEvent(event);
		if(event instanceof Cancellable) {
			screen.println("[server] " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
		}
	}

	/** Runs a command as a server does; the command's usage line comes when its executor returns false. */
	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand command = plugin.getCommand(label);
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}else {
			command.execute(sender, label, args);
		}
	}

	private void broadcast(String message) {
		if(message != null) {
			screen.println("[broadcast] " + message);
		}
	}

	private void show(Player player) {
		Inventory inventory = player.getOpenInventory();
		screen.println("[" + player.getName() + "] sees " + inventory.getName());
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item != null) {
				screen.println("[" + player.getName() + "]   " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}

	/** What was printed since the last call. */
	private String shown() {
		String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		buffer.reset();
		return text;
	}
}

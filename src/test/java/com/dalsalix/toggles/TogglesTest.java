package com.dalsalix.toggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Toggles enabled once, as the stand-in server loads it, and acted on by players: Alex is op, Bob isn't. */
public class TogglesTest {
	private static final String PREFIX = "§4§lToggles §7§l» §c";
	/**
	 * Alex's first line whenever a GUI page opens; the page marker, such as "(1/2)", follows it.
	 */
	private static final String GUI = "[Alex] sees §4§lToggles §7§l» §cToggles GUI ";
	// the first seven are GUI page 1's slots 10-16, the next three page 2's slots 10-12
	private static final String[] KEYS = {"JoinMessage", "LeaveMessage", "BlockBreak", "BlockPlace", "SwapItemHand", "PrimeTnt", "EntityDamage", "DropItem", "PickupItem", "PlayerEat", "BedEnter"};

	/**
	 * The folder is made once for the whole class and is the server's root, so the plugin's files
	 * land under plugins/Toggles there.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static StandInServer server;
	/**
	 * Everything printed while the plugin was enabled, such as the version banner.
	 */
	private static String started;
	/**
	 * The config.yml as it stood right after enabling, before any test could save over it.
	 */
	private static Map<String, Object> written;

	@BeforeClass
	public static void enable() throws Exception {
		// The order matters: load writes the defaults, disk() must read them before any test
		// saves, and players can only join once the plugin's listeners exist.
		server = new StandInServer(folder.getRoot());
		started = server.load(new File("target/classes"));
		written = disk();
		// Only Alex is op, which the permission and bypass checks below rely on.
		server.run("Alex join op");
		server.run("Bob join");
	}

	private static Map<String, Object> yaml(InputStream stream) {
		return new Yaml().load(stream);
	}

	/**
	 * Reads the file afresh on every call, so it shows exactly what the plugin last saved.
	 */
	private static Map<String, Object> disk() throws Exception {
		try(InputStream stream = new FileInputStream(new File(folder.getRoot(), "plugins/Toggles/config.yml"))) {
			return yaml(stream);
		}
	}

	private static Object saved(String key) throws Exception {
		return ((Map<?, ?>) disk().get("Events")).get(key);
	}

	/**
	 * Changes only the in-memory config and never saves, so disk changes seen later must come from
	 * the plugin.
	 */
	private static void set(String key, String value) {
		main.getPlugin(main.class).getConfig().set("Events." + key, value);
	}

	/** Clicks the pane of a toggle that is "yes": the toggle is saved as "no" and the page opens again showing it; the same slot of Alex's own inventory flips nothing. */
	private static void assertClickFlips(String key, int slot, String page) throws Exception {
		set(key, "yes");
		// A click in Alex's own inventory is allowed and prints nothing else, so the toggle stays
		// "yes".
		assertEquals(key, "[server] InventoryClickEvent allowed\n", server.run("Alex click own " + slot));
		String click = server.run("Alex click " + slot);
		assertTrue(key, click.contains("[server] InventoryClickEvent cancelled\n" + GUI + page + "\n"));
		assertTrue(key, click.contains("[Alex]   " + slot + ": STAINED_GLASS_PANE §4§l» §7No\n"));
		assertEquals(key, "no", saved(key));
	}

	private static String version() {
		return yaml(TogglesTest.class.getResourceAsStream("/plugin.yml")).get("version").toString();
	}

	@Test
	public void startWritesDefaultsAndBannerAndRegistersCommands() {
		// The saved file must match the config.yml bundled with the plugin, key for key.
		assertEquals(yaml(TogglesTest.class.getResourceAsStream("/config.yml")), written);
		assertTrue(version().matches("\\d.*"));
		assertTrue(started.contains("[console] §cToggles version " + version() + "\n"));
		assertEquals("[Alex] " + PREFIX + "/tg help, for a list of commands.\n", server.run("Alex /toggle"));
		assertEquals("[Alex] " + PREFIX + "/tg help, for a list of commands.\n", server.run("Alex /toggles"));
	}

	@Test
	public void helpGivesHintAndCommandList() {
		assertEquals("[Alex] " + PREFIX + "/tg help, for a list of commands.\n", server.run("Alex /tg"));
		assertTrue(server.run("Alex /tg help").contains("[Alex] §c/tg gui, §7opens the gui where you can edit everything.\n"));
	}

	@Test
	public void infoNamesAuthorAndVersion() {
		String info = server.run("Alex /tg info");
		assertTrue(info.contains("Author: §rToggler\n"));
		assertTrue(info.contains("Version: §r" + version() + "\n"));
	}

	@Test
	public void configListsEveryToggleWithItsValue() {
		set("EntityDamage", "no");
		String listing = server.run("Alex /tg config");
		for(String key : KEYS) {
			assertTrue(key, listing.contains("[Alex] §c" + key + ": §7" + main.getPlugin(main.class).getConfig().getString("Events." + key) + "\n"));
		}
		assertTrue(listing.contains("[Alex] §cEntityDamage: §7no\n"));
		server.run("Alex /tg entitydamage");
		assertTrue(server.run("Alex /tg config").contains("[Alex] §cEntityDamage: §7yes\n"));
	}

	@Test
	public void eachEventCommandFlipsAndSavesItsToggle() throws Exception {
		for(String key : KEYS) {
			set(key, "yes");
			// The command words are the keys in lower case; flipping twice leaves each toggle
			// "yes" on disk again.
			assertTrue(key, server.run("Alex /tg " + key.toLowerCase()).startsWith("[Alex] " + PREFIX));
			assertEquals(key, "no", saved(key));
			server.run("Alex /tg " + key.toLowerCase());
			assertEquals(key, "yes", saved(key));
		}
	}

	@Test
	public void resetSavesTheDefaults() throws Exception {
		for(String key : KEYS) {
			set(key, "maybe");
		}
		// Even values outside yes and no are replaced; the saved Events section must equal the
		// bundled defaults.
		assertEquals("[Alex] " + PREFIX + "all toggles have been reset!\n", server.run("Alex /tg reset"));
		assertEquals(yaml(TogglesTest.class.getResourceAsStream("/config.yml")).get("Events"), disk().get("Events"));
	}

	@Test
	public void refusalsDoNothing() throws Exception {
		set("BlockBreak", "no");
		// Saved first, so the final check proves that none of the three refusals wrote anything.
		main.getPlugin(main.class).saveConfig();
		// The trailing "/tg help" is the usage line, sent because the executor returned false.
		assertEquals("[Bob] " + PREFIX + "I'm sorry, but you can't use this command!\n[Bob] /tg help\n", server.run("Bob /tg blockbreak"));
		assertEquals("[Alex] " + PREFIX + "/toggle help, for a list of commands.\n[Alex] /tg help\n", server.run("Alex /tg blockbreak now"));
		assertEquals("[console] /tg help\n", server.run("console /tg blockbreak"));
		assertEquals("no", saved("BlockBreak"));
	}

	@Test
	public void joinAndLeaveMessagesFollowTheirToggles() {
		set("JoinMessage", "yes");
		set("LeaveMessage", "yes");
		assertEquals("[broadcast] " + PREFIX + "§7Cleo joined the server.\n", server.run("Cleo join"));
		assertEquals("[broadcast] " + PREFIX + "§7Cleo left the server.\n", server.run("Cleo quit"));
		set("JoinMessage", "no");
		set("LeaveMessage", "no");
		// An empty result means the plugin cleared the join message and the server broadcast
		// nothing.
		assertEquals("", server.run("Cleo join"));
		assertEquals("", server.run("Cleo quit"));
	}

	@Test
	public void playerGuardsCancelWithTheMessageUnlessOpBypasses() {
		String[] actions = {"break", "place", "swap", "bed", "drop", "pickup", "eat"};
		String[] keys = {"BlockBreak", "BlockPlace", "SwapItemHand", "BedEnter", "DropItem", "PickupItem", "PlayerEat"};
		for(int i = 0; i < actions.length; i++) {
			set(keys[i], "no");
			String message = main.getPlugin(main.class).getConfig().getString("Messages." + keys[i]);
			// With no configured message Bob sees only the event line; otherwise the expected line
			// fills %prefix% and %playername% and turns & colour codes into §.
			String told = message == null ? "" : "[Bob] " + message.replace("%prefix%", PREFIX).replace("%playername%", "Bob").replace('&', '§') + "\n";
			String bob = server.run("Bob " + actions[i]);
			assertTrue(keys[i], bob.startsWith(told) && bob.endsWith(" cancelled\n") && bob.split("\n").length == (message == null ? 1 : 2));
			// Alex is op, so the same action goes through while the toggle is still "no".
			assertTrue(keys[i], server.run("Alex " + actions[i]).matches("\\[server] \\w+ allowed\n"));
			set(keys[i], "yes");
			assertTrue(keys[i], server.run("Bob " + actions[i]).matches("\\[server] \\w+ allowed\n"));
		}
	}

	@Test
	public void worldGuardsFollowPrimeTntAndEntityDamage() {
		set("PrimeTnt", "no");
		set("EntityDamage", "yes");
		assertEquals("[server] ExplosionPrimeEvent cancelled\n", server.run("Bob tnt"));
		assertEquals("[server] EntityDamageEvent allowed\n", server.run("Bob damage"));
		set("PrimeTnt", "yes");
		set("EntityDamage", "no");
		assertEquals("[server] ExplosionPrimeEvent allowed\n", server.run("Bob tnt"));
		assertEquals("[server] EntityDamageEvent cancelled\n", server.run("Bob damage"));
	}

	@Test
	public void chatStarsBlockedWordsInAnyCaseAndKeepsPercent() {
		// IDIOT and stupid are starred whatever their case, and the "%" in "100%" survives the
		// chat format.
		assertEquals("[broadcast] " + PREFIX + "§7Bob§8: §fyou *** are 100% ***\n", server.run("Bob chat you IDIOT are 100% stupid"));
	}

	@Test
	public void guiPageOneFlipsItsSevenTogglesAndNameTagsStay() throws Exception {
		assertTrue(server.run("Alex /tg gui").startsWith(GUI + "(1/2)\n"));
		for(int i = 0; i < 7; i++) {
			assertClickFlips(KEYS[i], 10 + i, "(1/2)");
		}
		Map<String, Object> before = disk();
		// Slots 0 and 3 are cancelled but save nothing, so the file read before and after must
		// match.
		assertEquals("[server] InventoryClickEvent cancelled\n", server.run("Alex click 3"));
		assertEquals("[server] InventoryClickEvent cancelled\n", server.run("Alex click 0"));
		assertEquals(before, disk());
		// Slot 8 moves to page 2.
		assertTrue(server.run("Alex click 8").contains(GUI + "(2/2)\n"));
	}

	@Test
	public void guiPageTwoFlipsItsThreeTogglesAndGoesBack() throws Exception {
		server.run("Alex /tg gui");
		server.run("Alex click 8");
		for(int i = 7; i < 10; i++) {
			// For i from 7 to 9 the slots are 10, 11 and 12, the three panes of page 2.
			assertClickFlips(KEYS[i], 3 + i, "(2/2)");
		}
		// Slot 0 on page 2 returns to page 1.
		assertTrue(server.run("Alex click 0").contains(GUI + "(1/2)\n"));
	}
}

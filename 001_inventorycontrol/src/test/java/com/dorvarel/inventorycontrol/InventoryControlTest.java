/*
 * Drives the InventoryControl plugin through the stub Server's text lines and checks the printed
 * transcript. Each click or pickup line ends in "cancelled" or "allowed", and player messages
 * appear as "[name] text". The tests cover the default config file, bans that a per-item
 * permission lifts, a reload gated by permission, and a listener that rewrites the ban message.
 */
package com.dorvarel.inventorycontrol;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.event.*;
import org.junit.*;

public class InventoryControlTest {
	private final Path config = Path.of("target/plugins/InventoryControl/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		// Deleting the file first makes the plugin write fresh defaults on enable, instead of
		// reading a file an earlier test edited.
		Files.deleteIfExists(config);
		server = new Server("target/plugins");
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		assertTrue(server.run("a click ANVIL ENCHANTED_BOOK").endsWith("cancelled\n"));
		// pickupBan shows that this default entry GOLD_ already bans picking up GOLD_INGOT.
		assertTrue(Files.readString(config).contains("Disable Pickup: [GOLD_]"));
	}

	@Test
	public void clickBan() {
		assertEquals("[a] [InventoryControl] TNT cannot be used here by you!\ncancelled\nallowed\nallowed\n",
				server.run("a click WORKBENCH TNT\na click WORKBENCH\na perm inventorycontrol.WORKBENCH.TNT\na click WORKBENCH TNT"));
	}

	@Test
	public void pickupBan() {
		assertTrue(server.run("a pickup GOLD_INGOT\na perm inventorycontrol.pickup.GOLD_INGOT\na pickup GOLD_INGOT")
				.endsWith(" cannot be picked up by you!\ncancelled\nallowed\n"));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		Files.writeString(config, "CHEST: [TNT]\n");
		// The file is written after the plugin has loaded, so CHEST TNT stays allowed until a
		// permitted reload reads it. The bare /ic prints nothing, and the reload without
		// permission prints an error.
		assertTrue(server.run("a /ic reload\na /ic\na click CHEST TNT\na perm inventorycontrol.reload\na /ic reload\na click CHEST TNT")
				.matches("\\[a] ERROR: .*\nallowed\n\\[a] Config reloaded!\n.*\ncancelled\n"));
	}

	@Test
	public void bannedItemEventSetsMessage() {
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void on(BannedItemEvent e) {
				e.setMessage(e.getPlayer().name() + " " + e.getItem().getType());
			}
		}, null);
		assertEquals("[a] a TNT\ncancelled\n[a] a GOLD_INGOT\ncancelled\n", server.run("a click WORKBENCH TNT\na pickup GOLD_INGOT"));
	}
}

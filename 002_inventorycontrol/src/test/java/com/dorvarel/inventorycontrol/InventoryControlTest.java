/*
 * Checks a variant of the plugin with no per-player exemptions. The ban message says only "cannot
 * be used here", an inventorycontrol permission does not lift a ban, and /ic reload works without
 * any permission.
 */
package com.dorvarel.inventorycontrol;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class InventoryControlTest
{
	private final Path config = Path.of("target/plugins/InventoryControl/config.yml");
	private Server server;

	@Before
	public void start() throws Exception
	{
		Files.deleteIfExists(config);
		server = new Server("target/plugins");
	}

	@Test
	public void enableWritesDefaults() throws Exception
	{
		assertTrue(server.run("a click ANVIL ENCHANTED_BOOK").endsWith("cancelled\n"));
		// This default entry ENCHANTED covers ENCHANTED_BOOK, which the click above cancels.
		assertTrue(Files.readString(config).contains("ANVIL: [ENCHANTED]"));
	}

	@Test
	public void clickBanForEverybody()
	{
		assertEquals("[a] [InventoryControl] TNT cannot be used here!\ncancelled\n",
				server.run("a perm inventorycontrol.WORKBENCH.TNT\na click WORKBENCH TNT"));
	}

	@Test
	public void reloadForEverybody() throws Exception
	{
		Files.writeString(config, "CHEST: [TNT]\n");
		assertTrue(server.run("a /ic\na /ic reload\na click CHEST TNT").matches("\\[a] Config reloaded!\n.*\ncancelled\n"));
	}
}

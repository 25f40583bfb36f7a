// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final StringBuilder out = new StringBuilder();

	public Server(String pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name") + "/config.yml"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Not in Bukkit: this test driver reads lines of the form "player verb args". Each line grants
	 * a permission, fires a click or pickup event and prints cancelled or allowed, or else runs a
	 * slash command.
	 */
	public String run(String lines) {
		out.setLength(0);
		for (String line : lines.split("\n")) {
			String[] w = line.split(" ");
			Player player = players.computeIfAbsent(w[0], name -> new Player(name, new HashSet<>(), out));
			Event event = null;
			switch (w[1]) {
				case "perm" -> player.permissions().add(w[2]);
				case "click" -> event = new InventoryClickEvent(player, InventoryType.valueOf(w[2]),
						w.length > 3 ? new ItemStack(Material.valueOf(w[3])) : null);
				case "pickup" -> event = new PlayerPickupItemEvent(player, new ItemStack(Material.valueOf(w[2])));
				default -> {
					String name = w[1].substring(1);
					if (!plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(w, 2, w.length)))
						out.append("Unknown command\n");
				}
			}
			if (event != null) {
				pluginManager.callEvent(event);
				out.append(event.isCancelled() ? "cancelled\n" : "allowed\n");
			}
		}
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server("plugins");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.print(server.run(in.nextLine()));
	}
}

// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;

	/**
	 * init has no Bukkit counterpart, and the stub Server calls it before onEnable.
	 */
	public void init(Server server, File configFile) {
		this.server = server;
		this.configFile = configFile;
		reloadConfig();
	}

	public void onEnable() {}
	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }

	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() { config = new FileConfiguration(configFile); }
	public void saveConfig() { getConfig().save(); }
}

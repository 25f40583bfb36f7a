/*
 * Blocks inventory clicks on items whose material name contains any entry listed in the config
 * under the open inventory's type name, and tells the player why. On enable, the plugin registers
 * itself as the listener and writes default lists for WORKBENCH, CHEST and ANVIL. The ic reload
 * command rereads the config so edited lists take effect.
 */
package com.dorvarel.inventorycontrol;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryControl extends JavaPlugin implements Listener
{
	public String pluginLabel = ChatColor.DARK_PURPLE + "[" +
								ChatColor.GRAY + "InventoryControl" +
								ChatColor.DARK_PURPLE + "] " + ChatColor.RESET;
	
	@Override
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(this, this);
		loadConfiguration();
	}

	@Override
	public void onDisable() {}
	
	public void loadConfiguration()
	{
		getConfig().options().copyDefaults(true);
		
		// An entry such as "DIAMOND_" blocks any material whose name contains it, such as
		// DIAMOND_SWORD.
		String[] workbench = {"DIAMOND_", "GOLD_SWORD", "TNT"};
		getConfig().addDefault("WORKBENCH", Arrays.asList(workbench));
		String[] chest = {"RAW_"};
		getConfig().addDefault("CHEST", Arrays.asList(chest));
		String[] anvil = {"ENCHANTED"};
		getConfig().addDefault("ANVIL", Arrays.asList(anvil));

		saveConfig();
	}
	
	@EventHandler
	public void banItems(InventoryClickEvent e)
	{
		Player player = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		String itemName = "";
		
		// With no item, the name stays empty and no non-empty entry matches, so the click goes
		// through.
		if (item != null)
		{
			itemName = item.getType().toString();
		}
		
		// Entries are matched as substrings of the material name
		for (String s : getConfig().getStringList(e.getInventory().getType().toString()))
		{
			if (itemName.contains(s))
			{
				// The loop keeps running after a match, so an item matching two entries sends two
				// messages.
				e.setCancelled(true);
				player.sendMessage(
						pluginLabel + ChatColor.DARK_RED + ChatColor.BOLD + itemName
						+ ChatColor.RESET + " cannot be used here!");
			}
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("ic"))
		{
			if (args.length > 0 && args[0].equalsIgnoreCase("reload"))
			{
				reloadConfig();
				sender.sendMessage("Config reloaded!");
			}
			
			// Returning true for any ic use, even without reload, keeps Bukkit from showing the
			// usage text.
			return true;
		}
		
		return false;
	}
}

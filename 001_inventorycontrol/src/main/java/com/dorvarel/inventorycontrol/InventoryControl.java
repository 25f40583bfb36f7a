/*
 * Cancels inventory clicks and item pickups when the item's material name contains a configured
 * substring, unless the player holds a permission for that exact material. Config keys are
 * inventory type names plus "Disable Pickup", each holding a list of substrings. Each block fires
 * a BannedItemEvent, then sends whatever message the listeners left on it. onEnable registers the
 * listeners before loading config, and /ic reload rereads the file.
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
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryControl extends JavaPlugin implements Listener {
		
	public String pluginLabel = ChatColor.DARK_PURPLE + "[" + ChatColor.GRAY + "InventoryControl" + ChatColor.DARK_PURPLE + "] " + ChatColor.RESET;
	
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		loadConfiguration();
	}
	
	@Override
	public void onDisable(){
		
	}
	
	public void loadConfiguration(){
		// With copyDefaults on, saveConfig writes the defaults below for keys absent from
		// config.yml and keeps existing entries.
		getConfig().options().copyDefaults(true);
		
		// Entries are substrings, so "DIAMOND_" blocks DIAMOND_SWORD, DIAMOND_PICKAXE and any
		// other material containing it.
		String[] workbench = {"DIAMOND_","GOLD_SWORD","TNT"};
		getConfig().addDefault("WORKBENCH",Arrays.asList(workbench));
		
		String[] chest = {"RAW_"};
		getConfig().addDefault("CHEST",Arrays.asList(chest));
		
		String[] anvil = {"ENCHANTED"};
		getConfig().addDefault("ANVIL",Arrays.asList(anvil));
		
		String[] pickup = {"GOLD_"};
		getConfig().addDefault("Disable Pickup",Arrays.asList(pickup));
		
		saveConfig();
	}
	
	@EventHandler
	public void banItems(InventoryClickEvent e){
		
		Player player = (Player)e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// With no clicked item the name stays empty.
		String itemName = "";
		if(item != null){
			itemName = item.getType().toString();
		}
			
		// Config entries for this inventory type are matched as substrings of the material name
		for(String s : getConfig().getStringList(e.getInventory().getType().toString())){
			// The bypass node uses the full material name. For example, DIAMOND_SWORD clicked in a
			// WORKBENCH checks inventorycontrol.WORKBENCH.DIAMOND_SWORD. Each matching entry
			// repeats these steps, so two matches give two events and two messages.
			if(itemName.contains(s) && !player.hasPermission("inventorycontrol." + e.getInventory().getType().toString() + "." + itemName)){
				e.setCancelled(true);
				BannedItemEvent event = new BannedItemEvent(player, item, pluginLabel + ChatColor.DARK_RED + ChatColor.BOLD + itemName + ChatColor.RESET + " cannot be used here by you!");
				// callEvent runs listeners synchronously, so any setMessage change is already
				// visible on the next line.
				getServer().getPluginManager().callEvent(event);
				player.sendMessage(event.getMessage());
			}
		}
	}
	
	@EventHandler
	public void banPickup(PlayerPickupItemEvent e){
		
		Player player = e.getPlayer();
		ItemStack item = e.getItem().getItemStack();
		String itemName = item.getType().toString();
		
		for(String s : getConfig().getStringList("Disable Pickup")){
			// For example, picking up GOLD_INGOT matches the default "GOLD_" and is allowed only
			// with inventorycontrol.pickup.GOLD_INGOT.
			if(itemName.contains(s) && !player.hasPermission("inventorycontrol.pickup." + itemName)){
				e.setCancelled(true);
				BannedItemEvent event = new BannedItemEvent(player, item, pluginLabel + ChatColor.DARK_RED + ChatColor.BOLD + itemName + ChatColor.RESET + " cannot be picked up by you!");
				getServer().getPluginManager().callEvent(event);
				player.sendMessage(event.getMessage());
			}
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		if(cmd.getName().equalsIgnoreCase("ic")){
			
			// Any other subcommand, or none, does nothing but still returns true.
			if(args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("inventorycontrol.reload")){

				this.reloadConfig();
				sender.sendMessage("Config reloaded!");
			}
			else if(args.length > 0 && args[0].equalsIgnoreCase("reload") && !sender.hasPermission("inventorycontrol.reload")){
				sender.sendMessage(ChatColor.RED + "ERROR: " + ChatColor.DARK_RED + "You do not have enough permisisons to reload");
			}
			
			return true;
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

}

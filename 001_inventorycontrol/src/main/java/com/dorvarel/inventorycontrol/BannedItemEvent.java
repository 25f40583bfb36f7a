/*
 * Bukkit event that carries the blocked player, item and chat message, fired each time
 * InventoryControl cancels an action. Listeners may replace the message with setMessage before the
 * plugin reads it back and sends it.
 */
package com.dorvarel.inventorycontrol;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class BannedItemEvent extends Event {
	
	/** Event information **/
    private Player player;
    private ItemStack item;
    private String message;
    /** Event handlers **/
    public static HandlerList handlers = new HandlerList();

    /* Constructors */
    public BannedItemEvent() {
    	// Leaves the event with no player or item.
    	player = null;
    	item = null;
    	message = "";
    }
    
    public BannedItemEvent(Player aPlayer, ItemStack anItem, String aMessage) {
    	player = aPlayer;
    	item = anItem;
    	message = aMessage;
    }

    /* Getters */
    public Player getPlayer() { return player; }
    public ItemStack getItem() { return item; }
    public String getMessage() { return message; }
    
    /* Setters */
    public void setMessage(String aMessage) { message = aMessage; }

    /* Handler required to pass */
    @Override
    public HandlerList getHandlers() { return handlers; }
    /**
     * Bukkit looks up this static method by reflection when registering listeners for the event.
     */
    public static HandlerList getHandlerList() { return handlers; }
}

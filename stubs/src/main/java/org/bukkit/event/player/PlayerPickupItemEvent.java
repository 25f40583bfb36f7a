// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerPickupItemEvent extends Event {
	private final Player player;
	private final ItemStack itemStack;

	public PlayerPickupItemEvent(Player player, ItemStack itemStack) {
		this.player = player;
		this.itemStack = itemStack;
	}

	public Player getPlayer() { return player; }
	/**
	 * The returned Item exposes only its stack.
	 */
	public Item getItem() { return () -> itemStack; }
}

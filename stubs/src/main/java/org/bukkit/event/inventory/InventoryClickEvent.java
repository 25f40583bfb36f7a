// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final InventoryType type;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player whoClicked, InventoryType type, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.type = type;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() { return whoClicked; }
	/**
	 * The returned inventory exposes only its type.
	 */
	public Inventory getInventory() { return () -> type; }
	public ItemStack getCurrentItem() { return currentItem; }
}

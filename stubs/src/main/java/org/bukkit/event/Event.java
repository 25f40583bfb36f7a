// Bukkit stand-in.
package org.bukkit.event;

/**
 * Unlike Bukkit, every event here can be cancelled.
 */
public abstract class Event {
	private boolean cancelled;

	public HandlerList getHandlers() { return new HandlerList(); }
	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

public record Player(String name, Set<String> permissions, StringBuilder console) implements CommandSender {
	/**
	 * Unlike Bukkit, this strips color codes and appends to the shared output buffer.
	 */
	public void sendMessage(String message) { console.append("[" + name + "] " + message.replaceAll("\u00A7.", "") + "\n"); }
	public boolean hasPermission(String node) { return permissions.contains(node); }
}

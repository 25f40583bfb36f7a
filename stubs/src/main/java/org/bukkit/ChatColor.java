// Bukkit stand-in.
package org.bukkit;

/**
 * Declares only six constants, far fewer than Bukkit's ChatColor.
 */
public enum ChatColor {
	RED, DARK_RED, DARK_PURPLE, GRAY, BOLD, RESET;

	public String toString() { return "\u00A7" + "c457lr".charAt(ordinal()); }
}

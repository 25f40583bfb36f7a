// Bukkit stand-in.
package org.bukkit;

/**
 * Only seven of Bukkit's materials exist here, so valueOf throws for any other name.
 */
public enum Material {
	STONE, TNT, GOLD_INGOT, GOLD_SWORD, DIAMOND_SWORD, RAW_FISH, ENCHANTED_BOOK
}

// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six of Bukkit's colors.
	 */
	DARK_GREEN('2'), GOLD('6'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');
	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }
}

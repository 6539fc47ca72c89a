// Stand-in for Bukkit's Material (pre-1.13).
package org.bukkit;

public enum Material {
	/**
	 * Only six of Bukkit's materials.
	 */
	SIGN, SIGN_POST, WALL_SIGN, STONE, DIRT, COBBLESTONE;
	public static Material getMaterial(String name) {
		try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
	}
}

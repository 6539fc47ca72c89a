// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Material type;
	final String[] lines;
	public Block(Material type, String... lines) { this.type = type; this.lines = lines; }
	public Material getType() { return type; }
	/**
	 * Gives null for blocks that are not signs; Bukkit always returns a BlockState.
	 */
	public Sign getState() { return type.name().contains("SIGN") ? new Sign(this) : null; }
}

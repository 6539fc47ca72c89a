// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final Block block;
	/**
	 * Holds a block directly, while Bukkit's Location has a world and coordinates.
	 */
	public Location(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}

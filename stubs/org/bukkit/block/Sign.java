// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public class Sign {
	private final Block block;
	private final String[] lines;
	Sign(Block block) { this.block = block; lines = block.lines.clone(); }
	public String[] getLines() { return lines; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	/**
	 * Void here; Bukkit's update returns a boolean.
	 */
	public void update() { System.arraycopy(lines, 0, block.lines, 0, lines.length); }
}

// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }
	/**
	 * Only listed permissions count; Bukkit also applies op status and defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() {}
}

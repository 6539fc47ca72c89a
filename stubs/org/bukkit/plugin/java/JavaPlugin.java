// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;
	private String name;
	/**
	 * Bukkit's init also takes the loader, description and folders.
	 */
	public final void init(Server server, String name) { this.server = server; this.name = name; }
	public Server getServer() { return server; }
	public File getDataFolder() { return new File("plugins", name); }
	public Logger getLogger() { return Logger.getLogger(name); }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}

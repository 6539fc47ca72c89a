/*
 * Plugin entry point: on enable it loads sign data from a YAML file, hooks into the Vault economy
 * and registers the sign listener, and it disables itself when no economy is available. It also
 * handles the SSColorize command, which rewrites the sign a player stands in into the layout the
 * listener reads: the §§ marker with [Buy] or [Sell] on line one, a color-prefixed block name,
 * then Count and Price labels.
 */
package com.briratra.signshop;

import java.io.File;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class SS extends JavaPlugin {
	
	public static FileConfiguration signData;
	public static File path;
	
	/**
	 * Shared with EHandler; it stays null until setupEconomy succeeds.
	 */
	public static Economy econ = null;
	
	
	public static EHandler eh;

	@SuppressWarnings("deprecation")
	public void onEnable() {
		eh  = new EHandler();
		path = new File (getDataFolder().getPath()+"\\signData");	
		signData  = YamlConfiguration.loadConfiguration(path);
		// The economy lookup must succeed before the listener is registered, since EHandler uses
		// econ without a null check; on failure the method returns before registration.
		if (!setupEconomy() ) {
            Bukkit.getPluginManager().disablePlugin(this);
            this.getLogger().info("**WARNING**     Plugin was disabled.");
            this.getLogger().info("**WARNING**      Vault was not found.");
            return;
        }
		Bukkit.getPluginManager().registerEvents(eh, this);

	}
	
    /**
     * Returns false when Vault isn't loaded or no plugin has registered an Economy service
     * provider.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	
	public boolean onCommand(CommandSender sndr, Command cmd, String label, String[] args) {
		
		if (sndr instanceof Player) {
			Player p = (Player) sndr;
			if (cmd.getName().equalsIgnoreCase("SSColorize")) {
				if (p.hasPermission("SS.SSColorize")) {
					// The sign must occupy the player's own block; if that block isn't a sign, the
					// command does nothing and sends no message.
					Block b = p.getLocation().getBlock();
					if (b.getState() instanceof Sign) {
						Sign si = (Sign)b.getState();
						int c=0;
						if (si.getLines().length != 4) {
							p.sendMessage("You are not standing on a sign.");
						} else {
							// c holds the current line index. The buy and sell check runs on every
							// line, and any line already containing the §§ marker stops the
							// command.
							for (String st:si.getLines()) {
								if (st == null) {
									p.sendMessage("There should be four written lines.");
									return true;
								}
								if (StringUtils.containsIgnoreCase(st,"§§")) {
									p.sendMessage("This sign was colorized already.");
									return true;
								}
								if (StringUtils.containsIgnoreCase(st,"[sell]")) {
									this.getLogger().info(si.getLine(0));
									si.setLine(0, "§§"+ChatColor.GREEN+"[Sell]");
								} else if(StringUtils.containsIgnoreCase(st,"[buy]")) {
									si.setLine(0, "§§"+ChatColor.GREEN+"[Buy]");
								}
								if (c==1) {
									si.setLine(1, "§b"+st);
								}
								if (c==2) {
									// Count must parse to a non-zero int, for example "5" becomes
									// "§1Count: 5"; any early return leaves the sign unchanged
									// because update() is never reached.
									if (FUtil.getIntFromString(st) == 0) {
										p.sendMessage("3rd line should have a price(decimal)");
										return true;
									}else {
										si.setLine(2, "§1Count: "+ FUtil.getIntFromString(st));
									}
								}
								if (c==3) {
									// Price must parse to a non-zero double, for example "2.5"
									// becomes "§6Price: 2.5".
									if (FUtil.getDoubleFromString(st) == 0) {
										p.sendMessage("4th line should have a price(decimal)");
										return true;
									} else {
										si.setLine(3,  "§6Price: " + FUtil.getDoubleFromString(st));
									}
								}
								c++;
							}
							p.sendMessage(ChatColor.YELLOW + "This sign was colorized.");
							// Writes the modified lines back to the block; without this call the
							// setLine changes stay only on the state snapshot.
							si.update();
						} 
					} 
				} else {
					p.sendMessage(ChatColor.RED + "You don't have the permission to do that.");
				}
			}
		} else {
			sndr.sendMessage("This plugin does not console commands");
		}
		return true;
	}
}

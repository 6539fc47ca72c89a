// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	/**
	 * Ignores the file; Bukkit reads it.
	 */
	public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(); }
}

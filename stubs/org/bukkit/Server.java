// Stand-in for the Minecraft server: loads SignShop, routes commands and actions.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, String[]> commands = new HashMap<>();

	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }

	/**
	 * Not in Bukkit: it loads the plugin named in the classpath plugin.yml, maps each of its
	 * commands by lowercased name, then calls onEnable.
	 */
	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, name);
		pluginManager.addPlugin(name, plugin);
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(command.toString().toLowerCase(), new String[] {command.toString(), name});
		plugin.onEnable();
	}

	/**
	 * Returns void and ignores the onCommand result, where Bukkit's dispatchCommand returns a
	 * boolean.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String[] command = commands.getOrDefault(words[0].toLowerCase(), new String[2]);
		JavaPlugin plugin = pluginManager.getPlugin(command[1]);
		if (plugin == null) sender.sendMessage("Unknown command: " + words[0]);
		else plugin.onCommand(sender, new Command(command[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Economy economy = new Economy();
		server.pluginManager.addPlugin("Vault", new JavaPlugin() {});
		server.servicesManager.register(Economy.class, economy);
		server.load();
		Player p = new Player(args);
		p.teleport(new Location(new Block(Material.DIRT)));
		economy.depositPlayer(p, 100);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.act(p, in.nextLine());
			p.messages.forEach(System.out::println);
			p.messages.clear();
		}
	}

	/**
	 * Not in Bukkit: it runs one scripted line as a command, a sign placement, a right-click or an
	 * item grant.
	 */
	public void act(Player p, String line) {
		String[] words = line.split(" ");
		if (line.startsWith("/")) dispatchCommand(p, line.substring(1));
		else if (words[0].equals("sign")) p.teleport(new Location(new Block(Material.SIGN_POST, line.substring(5).split("\\|", -1))));
		else if (words[0].equals("click")) pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getLocation().getBlock()));
		else if (words[0].equals("give")) p.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
	}
}

// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public void addPlugin(String name, JavaPlugin plugin) { plugins.put(name, plugin); }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Unlists the plugin without calling onDisable; Bukkit keeps it listed, disabled.
	 */
	public void disablePlugin(JavaPlugin plugin) { plugins.values().remove(plugin); }
	public void callEvent(Object event) {
		// Ignores handler priority, unlike Bukkit.
		for (Listener listener : listeners) for (Method m : listener.getClass().getMethods()) {
			try {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}

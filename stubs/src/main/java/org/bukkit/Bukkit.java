// Stand-in for Bukkit's entry point: holds the stand-in server's parts.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static PluginManager pluginManager;
	private static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * Takes any size, where Bukkit demands a multiple of nine.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	public static void reset() {
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
	}
}

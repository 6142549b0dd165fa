/*
 * Enables the lotto plugin: it loads coins.yml from the data folder into the public static cfg,
 * then registers the join, interact and inventory-click listeners, so the data is loaded before
 * they see events.
 */
package at.jakob.lottosystem;

import at.jakob.lottosystem.listener.InteractEvent;
import at.jakob.lottosystem.listener.InvClickEvent;
import at.jakob.lottosystem.listener.Join;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§7[§9Lotto§7] ";
	public static File file;
	public static YamlConfiguration cfg;

	@Override
	public void onEnable() {

		// Coins and tickets of every player, read back on each start.
		file = new File(getDataFolder(), "coins.yml");
		// A missing file yields an empty configuration, not an error.
		cfg = YamlConfiguration.loadConfiguration(file);
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new InteractEvent(), this);
		pm.registerEvents(new InvClickEvent(), this);

	}

}

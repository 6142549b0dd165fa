// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {
	private static JavaPlugin enabled;
	private String name;

	public void onEnable() {}

	public File getDataFolder() { return new File("plugins", name); }

	/**
	 * Last enabled plugin, unlike Bukkit's lookup by class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled); }

	public final void enable(String name) {
		this.name = name;
		enabled = this;
		onEnable();
	}
}

// Stand-in server's console: enables the plugin, then plays typed player actions.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Enables the plugin named in plugin.yml on a reset server, then turns each stdin line into a
 * join, a scheduler advance, an interact or a click event; any malformed line prints the usage.
 */
public class Console {
	private static final Map<String, Player> players = new HashMap<>();

	// A new server with the plugin that plugin.yml names; the tests start so too.
	public static void start() throws ReflectiveOperationException {
		Bukkit.reset();
		Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		Class<?> main = Class.forName((String) yml.get("main"));
		((JavaPlugin) main.getDeclaredConstructor().newInstance()).enable((String) yml.get("name"));
	}

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line.trim().split(" +"));
			} catch (RuntimeException e) {
				System.out.println("? join NAME | right/left/menu/inv NAME SLOT | wait TICKS");
			}
		}
	}

	private static void run(String[] w) {
		Player p = players.get(w[1]);
		if (w[0].equals("join")) {
			players.put(w[1], p = new Player(w[1]));
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
		} else if (w[0].equals("wait")) {
			Bukkit.getScheduler().advance(Long.parseLong(w[1]));
		} else if (w[0].matches("right|left")) {
			Action action = w[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, action, p.getInventory().getItem(Integer.parseInt(w[2]))));
		} else {
			Inventory clicked = w[0].equals("inv") ? p.getInventory() : w[0].equals("menu") ? p.getOpenInventory() : null;
			if (clicked == null) {
				throw new IllegalStateException();
			}
			InventoryClickEvent click = new InventoryClickEvent(p, clicked, Integer.parseInt(w[2]));
			Bukkit.getPluginManager().callEvent(click);
			System.out.println("click " + (click.isCancelled() ? "cancelled" : "allowed"));
			if (p.getOpenInventory() != null) {
				System.out.println(w[1] + " sees " + p.getOpenInventory());
			}
		}
	}
}

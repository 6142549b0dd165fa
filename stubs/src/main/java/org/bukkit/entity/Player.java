// Stand-in for a Bukkit player: prints what the player sees and hears.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player {
	private final String name;
	private final Inventory inventory = new Inventory(this, 36, "Inventory");
	private Inventory open;

	public Player(String name) { this.name = name; }

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Null when nothing is open, unlike Bukkit, which always gives a view.
	 */
	public Inventory getOpenInventory() { return open; }
	public World getWorld() { return new World(name); }
	public Location getLocation() { return new Location(); }

	public void sendMessage(String message) { System.out.println(name + " reads: " + message); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " sees " + inventory);
	}

	public void closeInventory() {
		if (open != null) {
			System.out.println(name + " closes " + open.getName());
		}
		open = null;
	}
}

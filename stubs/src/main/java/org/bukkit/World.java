// Stand-in for a Bukkit world as one player hears it.
package org.bukkit;

public class World {
	private final String hearer;

	public World(String hearer) { this.hearer = hearer; }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(hearer + " hears " + sound);
	}
}

/*
 * Reads and changes a player's coin balance under the UUID-prefixed Coins key in the shared
 * config, saving the whole file after each change.
 */
package at.jakob.lottosystem.utilmanager;

import at.jakob.lottosystem.Main;

import java.io.IOException;
import java.util.UUID;

public class CoinManager {

	public static int getCoins(UUID uuid) {
		
		// getInt gives 0 when the key is missing.
		return Main.cfg.getInt(uuid + ".Coins");
		
	}
	
	public static void addCoins(UUID uuid, int anzahl) {
		
		Main.cfg.set(uuid + ".Coins", getCoins(uuid) + anzahl);
		try {
			Main.cfg.save(Main.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void removeCoins(UUID uuid, int anzahl) {
		
		// No floor at zero here; InvClickEvent checks for at least 100 coins before removing 100.
		Main.cfg.set(uuid + ".Coins", getCoins(uuid) - anzahl);
		try {
			Main.cfg.save(Main.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
}

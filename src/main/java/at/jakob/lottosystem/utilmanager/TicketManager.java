/*
 * Reads and changes a player's ticket count under the UUID-prefixed Tickets key, saving after each
 * change; addTickets(uuid, 1) turns a missing count into 1.
 */
package at.jakob.lottosystem.utilmanager;

import at.jakob.lottosystem.Main;

import java.io.IOException;
import java.util.UUID;

public class TicketManager {

	public static int getTickets(UUID uuid) {
		
		return Main.cfg.getInt(uuid + ".Tickets");
		
	}
	
	public static void addTickets(UUID uuid, int anzahl) {
		
		Main.cfg.set(uuid + ".Tickets", getTickets(uuid) + anzahl);
		try {
			Main.cfg.save(Main.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void removeTickets(UUID uuid, int anzahl) {
		
		// No floor at zero here; InvClickEvent removes a ticket only when the count is above 0.
		Main.cfg.set(uuid + ".Tickets", getTickets(uuid) - anzahl);
		try {
			Main.cfg.save(Main.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
}

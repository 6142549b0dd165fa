/*
 * Handles clicks in the lotto menu opened by InteractEvent: buying tickets, spending one to start
 * a scratch round, and revealing its three prizes. The gold ingot buys a ticket for 100 coins up
 * to seven; a paper ticket is consumed and the menu is replaced by three nuggets in slots 1, 4 and
 * 7; each nugget click turns it into an iron ingot stack of random size. When all three are
 * ingots, a delayed task pays their summed amounts as coins through CoinManager.
 */
package at.jakob.lottosystem.listener;

import at.jakob.lottosystem.Main;
import at.jakob.lottosystem.utilmanager.CoinManager;
import at.jakob.lottosystem.utilmanager.TicketManager;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvClickEvent implements Listener {

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		// Cancelling whenever the top inventory is the lotto menu also blocks shift-clicks and
		// moves started from the player's own inventory.
		if (isLotto(e.getInventory())) {
			e.setCancelled(true);
		}

		if (isLotto(e.getClickedInventory())) {
			e.setCancelled(true);
			if (e.getCurrentItem().getType().equals(Material.GOLD_INGOT)
					&& e.getCurrentItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase("§9Ticket Kaufen §7- §9100 Coins")) {
				
				if (CoinManager.getCoins(p.getUniqueId()) >= 100) {

					// Since this branch only adds one ticket at a time, stopping at exactly 7
					// keeps the count at or below 7 for players who start there.
					if(TicketManager.getTickets(p.getUniqueId()) == 7) {
						p.sendMessage(Main.prefix + "§cDu kannst nicht mehr als 7 Tickets kaufen!");
					}else {
						p.sendMessage(Main.prefix + "§aDu hast dir ein Ticket gekauft!");
						p.closeInventory();
						// The ticket is added before the coins are taken; each call saves the file
						// separately.
						TicketManager.addTickets(p.getUniqueId(), 1);						
						CoinManager.removeCoins(p.getUniqueId(), 100);		
					} 

				} else {
					p.sendMessage(Main.prefix + "§cDu hast zu wenig Coins!");
					p.closeInventory();
				}
			}else if(e.getCurrentItem().getType().equals(Material.PAPER)
					&& hasDisplayName(e.getCurrentItem(), "§9Ticket")
					&& TicketManager.getTickets(p.getUniqueId()) > 0) {
				
				// The ticket is spent before any prize is revealed.
				TicketManager.removeTickets(p.getUniqueId(), 1);			
				// Clearing removes the buy button and tickets, so during a round only the nugget
				// branch can match.
				e.getClickedInventory().clear();
				ItemStack i = new ItemStack(Material.GOLD_NUGGET);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName("§6§l**KLICK**");
				i.setItemMeta(im);
				Inventory inv = e.getClickedInventory();
				inv.setItem(1, i);
				inv.setItem(4, i);
				inv.setItem(7, i);
				
			}else if(e.getCurrentItem().getType().equals(Material.GOLD_NUGGET)
					&& (e.getSlot() == 1 || e.getSlot() == 4 || e.getSlot() == 7)
					&& hasDisplayName(e.getCurrentItem(), "§6§l**KLICK**")) {
				
				// nextInt(64) yields 0 to 63.
				Random r = new Random();
				p.getWorld().playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				e.getCurrentItem().setAmount(r.nextInt(64));
				// Once a slot is iron, it no longer matches this branch, so each slot is revealed
				// once per round.
				e.getCurrentItem().setType(Material.IRON_INGOT);
				// once all three nuggets are revealed, pay out the sum of their amounts
				if(e.getClickedInventory().getItem(1).getType() == Material.IRON_INGOT && e.getClickedInventory().getItem(4).getType() == Material.IRON_INGOT && e.getClickedInventory().getItem(7).getType() == Material.IRON_INGOT) {
					// The delay is 30 ticks, about 1.5 seconds at 20 ticks per second, so the
					// third reveal is visible before the menu closes.
					Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
						
						@Override
						public void run() {
							p.closeInventory();
							// Amounts are read from the inventory when the task runs; ingots of
							// 12, 5 and 40 pay 57 coins.
							int total = e.getClickedInventory().getItem(1).getAmount() + e.getClickedInventory().getItem(4).getAmount() + e.getClickedInventory().getItem(7).getAmount();
							CoinManager.addCoins(p.getUniqueId(), total);
							p.sendMessage(Main.prefix + "§aDu hast §d" + total + " Coins §agewonnen!");
							p.getWorld().playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						}
					}
							, 30);
				}
				
			}

		}

	}

	/**
	 * A same-titled chest has a holder and so does not match.
	 */
	private static boolean isLotto(Inventory inv) {
		return inv != null && inv.getHolder() == null && "§9Lotto".equals(inv.getName());
	}

	/**
	 * Items without meta or a custom name return false instead of being compared.
	 */
	private static boolean hasDisplayName(ItemStack item, String name) {
		return item.hasItemMeta() && item.getItemMeta().hasDisplayName()
				&& name.equals(item.getItemMeta().getDisplayName());
	}

}

/*
 * Opens a nine-slot lotto menu when a player right-clicks, in the air or on a block, while holding
 * an apple. The buy button goes in the last slot, and one paper ticket per owned ticket fills the
 * slots from 0 upward, using the count stored through TicketManager. The menu title and item names
 * are the exact strings InvClickEvent matches, so they must be changed together.
 */
package at.jakob.lottosystem.listener;

import at.jakob.lottosystem.utilmanager.TicketManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InteractEvent implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		// Left clicks and physical actions fall through, so only right clicks open the menu.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// getItem is null for an empty hand, so that check must come first; only the material
			// is tested, not the name Join gives the apple.
			if (e.getItem() != null && e.getItem().getType().equals(Material.APPLE)) {

				// A null holder plus this exact title is the pair InvClickEvent.isLotto tests,
				// which is how clicks in this menu get cancelled and handled.
				Inventory inv = Bukkit.createInventory(null, 9, "§9Lotto");
				ItemStack i = new ItemStack(Material.GOLD_INGOT);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName("§9Ticket Kaufen §7- §9100 Coins");
				i.setItemMeta(im);
				// Slot 8 never collides with tickets, since at most seven are drawn in slots 0 to
				// 6.
				inv.setItem(8, i);
				
				// One stack is reused for every ticket slot.
				ItemStack o = new ItemStack(Material.PAPER);
				ItemMeta om = o.getItemMeta();
				om.setDisplayName("§9Ticket");
				o.setItemMeta(om);
				
				// A count of 3 fills slots 0, 1 and 2; any count outside 1 to 7, including 0 for a
				// player with no stored value, takes the else branch.
				if(TicketManager.getTickets(p.getUniqueId()) == 1) {
					inv.setItem(0, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 2) {
					inv.setItem(0, o);
					inv.setItem(1, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 3) {
					inv.setItem(0, o);
					inv.setItem(1, o);
					inv.setItem(2, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 4) {
					inv.setItem(0, o);
					inv.setItem(1, o);
					inv.setItem(2, o);
					inv.setItem(3, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 5) {
					inv.setItem(0, o);
					inv.setItem(1, o);
					inv.setItem(2, o);
					inv.setItem(3, o);
					inv.setItem(4, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 6) {
					inv.setItem(0, o);
					inv.setItem(1, o);
					inv.setItem(2, o);
					inv.setItem(3, o);
					inv.setItem(4, o);
					inv.setItem(5, o);
				}else if(TicketManager.getTickets(p.getUniqueId()) == 7) {
					inv.setItem(0, o);
					inv.setItem(1, o);
					inv.setItem(2, o);
					inv.setItem(3, o);
					inv.setItem(4, o);
					inv.setItem(5, o);
					inv.setItem(6, o);
				}else {
					// The anvil in slot 0 takes the place of tickets.
					ItemStack anvil = new ItemStack(Material.ANVIL);
					ItemMeta anvilMeta = anvil.getItemMeta();
					anvilMeta.setDisplayName("§cDu hast keine Tickets!");
					anvil.setItemMeta(anvilMeta);
					inv.setItem(0, anvil);
				}
				
				
				
				
				p.openInventory(inv);
				
			}
		}

	}

}

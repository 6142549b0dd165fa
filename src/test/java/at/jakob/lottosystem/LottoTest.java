/*
 * Drives the lotto plugin the way a player would. Each test restarts the server through Console,
 * joins a new player, and right-clicks the item in hotbar slot 8 to open the menu. It then clicks
 * menu slots and checks coins and tickets. Balances live in coins.yml, which survives restarts,
 * and delayed payouts run only when a test advances the scheduler.
 */
package at.jakob.lottosystem;

import static org.junit.Assert.*;

import at.jakob.lottosystem.utilmanager.CoinManager;
import at.jakob.lottosystem.utilmanager.TicketManager;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import server.Console;

public class LottoTest {

	/**
	 * A new name gives a new UUID, since the player's id comes from the name, so balances that
	 * earlier tests left in coins.yml never apply.
	 */
	private final String name = "P" + System.nanoTime();
	private Player p;
	private UUID id;

	@Before
	public void join() throws Exception {
		// Gives fresh listeners and a fresh scheduler, with coins.yml read back from disk.
		Console.start();
		p = new Player(name);
		id = p.getUniqueId();
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
	}

	private Inventory use(Action action) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, action, p.getInventory().getItem(8)));
		return p.getOpenInventory();
	}

	private Inventory open() {
		return use(Action.RIGHT_CLICK_AIR);
	}

	private boolean click(Inventory inv, int slot) {
		InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
		Bukkit.getPluginManager().callEvent(e);
		// True when a listener blocked the click.
		return e.isCancelled();
	}

	private void assertBalance(int coins, int tickets) {
		assertEquals(coins, CoinManager.getCoins(id));
		assertEquals(tickets, TicketManager.getTickets(id));
	}

	@Test
	public void restartReadsBackSavedBalances() throws Exception {
		click(open(), 8);
		// The restart reloads coins.yml; 900 coins and 1 ticket must come back, and the next
		// ticket again costs 100.
		Console.start();
		assertBalance(900, 1);
		click(open(), 8);
		assertBalance(800, 2);
	}

	@Test
	public void joinGivesAppleAndStartCoinsOnce() throws Exception {
		assertEquals("§aLotto", p.getInventory().getItem(8).getItemMeta().getDisplayName());
		assertBalance(1000, 0);
		CoinManager.removeCoins(id, 300);
		// Rejoining keeps the 700 rather than granting another 1000.
		join();
		assertBalance(700, 0);
	}

	@Test
	public void rightClickWithAppleOpensMenuOfOwnedTickets() {
		assertNull(use(Action.LEFT_CLICK_AIR));
		assertEquals(Material.ANVIL, use(Action.RIGHT_CLICK_BLOCK).getItem(0).getType());
		TicketManager.addTickets(id, 3);
		Inventory menu = open();
		assertEquals(Material.PAPER, menu.getItem(2).getType());
		// With three tickets, slot 2 holds paper and slot 3 stays empty.
		assertNull(menu.getItem(3));
		p.closeInventory();
		p.getInventory().setItem(8, new ItemStack(Material.PAPER));
		// Paper in slot 8 is not the lotto item, so nothing opens.
		assertNull(open());
	}

	@Test
	public void buyTakesCoinsUnlessSevenTicketsOrTooFewCoins() {
		click(open(), 8);
		assertBalance(900, 1);
		assertNull(p.getOpenInventory());
		TicketManager.addTickets(id, 6);
		click(open(), 8);
		assertBalance(900, 7);
		TicketManager.removeTickets(id, 7);
		// 1000 - 100 - 801 leaves 99, under the 100 price, so this buy fails.
		CoinManager.removeCoins(id, 801);
		click(open(), 8);
		assertBalance(99, 0);
		assertNull(p.getOpenInventory());
	}

	@Test
	public void redeemTakesTicketAndLaysThreeNuggets() {
		TicketManager.addTickets(id, 2);
		Inventory menu = open();
		click(menu, 1);
		assertBalance(1000, 1);
		assertNull(menu.getItem(0));
		for (int slot : new int[] {1, 4, 7}) {
			assertEquals("§6§l**KLICK**", menu.getItem(slot).getItemMeta().getDisplayName());
		}
	}

	@Test
	public void revealedAmountsArePaidThirtyTicksLater() {
		TicketManager.addTickets(id, 1);
		Inventory menu = open();
		click(menu, 0);
		int sum = 0;
		for (int slot : new int[] {1, 4, 7}) {
			assertEquals(Material.GOLD_NUGGET, menu.getItem(slot).getType());
			click(menu, slot);
			// The amount is read after the click, which sets the revealed amount.
			sum += menu.getItem(slot).getAmount();
		}
		// All clicks fall on tick 0, so tick 29 pays nothing and tick 30 pays the sum and closes
		// the menu.
		Bukkit.getScheduler().advance(29);
		assertBalance(1000, 0);
		Bukkit.getScheduler().advance(1);
		assertNull(p.getOpenInventory());
		assertBalance(1000 + sum, 0);
	}

	@Test
	public void menuLocksOwnInventoryOnlyWhileOpen() {
		assertTrue(click(open(), 5));
		assertTrue(click(p.getInventory(), 0));
		p.closeInventory();
		// Own-inventory clicks are blocked only while the menu is open.
		assertFalse(click(p.getInventory(), 0));
	}
}

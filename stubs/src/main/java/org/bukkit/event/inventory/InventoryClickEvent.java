// Stand-in for Bukkit's inventory click.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player player;
	private final Inventory clicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player player, Inventory clicked, int slot) {
		this.player = player;
		this.clicked = clicked;
		this.slot = slot;
	}

	public Player getWhoClicked() { return player; }
	/**
	 * The open menu or null, where Bukkit gives the view's top inventory.
	 */
	public Inventory getInventory() { return player.getOpenInventory(); }
	public Inventory getClickedInventory() { return clicked; }
	public int getSlot() { return slot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

	public ItemStack getCurrentItem() {
		ItemStack item = clicked.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}

// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount = 1;
	private ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }

	public ItemStack(ItemStack stack) {
		type = stack.type;
		amount = stack.amount;
		// Shares the meta, and getItemMeta returns it itself; Bukkit copies meta in both.
		meta = stack.meta;
	}

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() {
		return type + " x" + amount + (hasItemMeta() && meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
	}
}

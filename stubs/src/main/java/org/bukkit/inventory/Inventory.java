// Stand-in for a Bukkit inventory: each slot holds its own copy of a stack.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final Object holder;
	private final String name;
	private final ItemStack[] slots;

	public Inventory(Object holder, int size, String name) {
		this.holder = holder;
		this.name = name;
		slots = new ItemStack[size];
	}

	public Object getHolder() { return holder; }
	public String getName() { return name; }
	public ItemStack getItem(int slot) { return slots[slot]; }
	/**
	 * Null throws here, while Bukkit's setItem empties the slot.
	 */
	public void setItem(int slot, ItemStack item) { slots[slot] = new ItemStack(item); }
	public void clear() { Arrays.fill(slots, null); }

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name);
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				s.append("\n  ").append(i).append(": ").append(slots[i]);
			}
		}
		return s.toString();
	}
}

// Stand-in for Bukkit's item types: those the plugin uses, and AIR.
package org.bukkit;

public enum Material { AIR, ANVIL, APPLE, GOLD_INGOT, GOLD_NUGGET, IRON_INGOT, PAPER }

/*
 * Each join puts an apple named as the lotto item into slot 8 of the player's inventory, replacing
 * what was there; InteractEvent opens the menu from it. Players with no stored balance get 1000
 * coins, saved to disk at once.
 */
package at.jakob.lottosystem.listener;

import at.jakob.lottosystem.Main;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Join implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();
		ItemStack i = new ItemStack(Material.APPLE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§aLotto");
		i.setItemMeta(im);
		p.getInventory().setItem(8, i);
		// This key check makes the starting balance a one-time grant per UUID.
		if (!Main.cfg.contains(p.getUniqueId() + ".Coins")) {
			Main.cfg.set(p.getUniqueId() + ".Coins", 1000);
			try {
				Main.cfg.save(Main.file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

	}

}

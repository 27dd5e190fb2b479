package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's InventoryClickEvent. */
public class InventoryClickEvent {
	private final Player whoClicked;
	private final ItemStack cursor;

	public InventoryClickEvent(Player whoClicked, ItemStack cursor) {
		this.whoClicked = whoClicked;
		this.cursor = cursor;
	}

	/**
	 * Bukkit's getWhoClicked returns a HumanEntity, not a Player.
	 */
	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCursor() {
		return cursor;
	}
}

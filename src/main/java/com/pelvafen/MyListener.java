/*
 * Detects when a player gets the current hunt item, either as the stack held on the cursor during
 * an inventory click or by picking it up. The Material name is compared with Main's current item
 * name, and on a match the finder is announced, everyone hears a sound and Main.nextItem advances
 * the hunt. Join events re-show the boss bar while a hunt runs.
 */
package com.pelvafen;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class MyListener implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Uses the stack on the cursor at click time, not the stack in the clicked slot.
		String droppedItem = e.getCursor().getType().name();
		// Matching is skipped while no hunt runs ("CurrentItem" unset). Names are Material enum
		// names, so the match is exact.
		if(Main.cfg.get("CurrentItem") != null && droppedItem.trim().equals(Main.getCurrentItemName().trim())) {
			Bukkit.broadcastMessage("Das Item wurde von " +ChatColor.YELLOW +  e.getWhoClicked().getName() + ChatColor.WHITE + " gefunden!");
			
			for (Player player : Bukkit.getServer().getOnlinePlayers()) {
		    	player.playSound(player.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,2, 1);
			}
			Main.nextItem();
		}
		
	}
	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent e) {
		String pickedItem = e.getItem().getItemStack().getType().name();
		Bukkit.getLogger().info(pickedItem);
		if(Main.cfg.get("CurrentItem") != null && pickedItem.trim().equals(Main.getCurrentItemName().trim())) {
			Bukkit.broadcastMessage("Das Item wurde von " + ChatColor.YELLOW + e.getPlayer().getName() + ChatColor.WHITE  + " gefunden!");
			
			for (Player player : Bukkit.getServer().getOnlinePlayers()) {
		    	player.playSound(player.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,2, 1);
			}
			
			Main.nextItem();
		}
		
	}
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        // If a hunt is running, show the BossBar to the new Player
		if (Main.cfg.get("CurrentItem") != null) {
			// activateBossbar clears the bar's player list and refills it with every online
			// player, so the joining player is added once.
			Main.activateBossbar();
		}
        
          
    }

}

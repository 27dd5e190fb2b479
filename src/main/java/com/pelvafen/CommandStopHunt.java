package com.pelvafen;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /stophunt. It ends the hunt without needing a player sender.
 */
public class CommandStopHunt implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Set Config Data to null
		Main.cfg.set("CurrentItem", null);
		// With "Items" cleared, nextItem stops advancing. With "CurrentItem" cleared, joining
		// players no longer get the bar.
		Main.cfg.set("Items", null);
		
		// Deactivate the BossBar
		if(Main.bossbar != null) {
			// The bar object is kept and only hidden, so activateBossbar can reuse it at the next
			// start.
			Main.bossbar.removeAll();
			Main.bossbar.setVisible(false);
		}
		// Shuffle the original Item List to not have the order of the last game
		Main.setItemList((Material[]) Main.shuffleArray(Main.getItemList()));
		
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURREOW, 2, 1);
		}
		Bukkit.broadcastMessage("The Hunt got Stopped you can start a new one with " + ChatColor.YELLOW + "/starthunt!");
		return true;
	}

}

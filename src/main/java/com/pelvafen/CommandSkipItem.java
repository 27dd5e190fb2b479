package com.pelvafen;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /skipitem: moves the hunt on to the next item for an item that cannot be found.
 */
public class CommandSkipItem implements CommandExecutor {

	/**
	 * Any sender may skip, the console too; returning true means no usage line is sent.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Bukkit.broadcastMessage("Das Item wurde von " + ChatColor.YELLOW + sender.getName() + ChatColor.WHITE + " übersprungen");
		Main.nextItem();
		return true;
	}

}

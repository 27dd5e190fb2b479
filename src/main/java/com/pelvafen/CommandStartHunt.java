/*
 * Handles the start-hunt command: a player's call announces the hunt, reshuffles Main's Material
 * array in place, turns its enum names into the ordered target list, resets the index to 0 and
 * shows the first name in the boss bar. The index and list are then written to Main.cfg, whose
 * "Items" and "CurrentItem" keys the other handlers check to tell whether a hunt is running.
 */
package com.pelvafen;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandStartHunt implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			Bukkit.broadcastMessage("Die Jagd wurde von " + ChatColor.YELLOW + player.getDisplayName() + ChatColor.WHITE + " gestartet");
			Bukkit.broadcastMessage("- Search for all the Items that exist in Minecraft \n"
					+ "- The Items are displayed in the Boss Healthbar and have to be found in the correct order that they are displayed\n"
					+ "- If a Item cannot be found e.g. Wall Banners or Potted Plants you can use \"/skipitem\" to skip an Item");
			
			// Next Item start at 0
			Main.setCurrentItem(0);
			
			// Shuffle the pre-defined Item list
			ArrayList<String> tempList = new ArrayList<String>();
			Main.setItemList((Material[]) Main.shuffleArray(Main.getItemList()));
			for (Material material : Main.getItemList()) {
				tempList.add(material.name());
			}
			Main.setItemNames(tempList);
			
			// Must come after setCurrentItem(0) and setItemNames, because it reads itemNames at
			// the current index, here index 0.
			Main.setCurrentItemName();
			
			//Start up the Bossbar and play the sound
			Main.activateBossbar();
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
		    	p.playSound(p.getLocation(),Sound.ENTITY_PARROT_IMITATE_ENDER_DRAGON,2, 1);
		    }
			
			// Write the shuffeled List and the Item number in the config
			Main.cfg.set("CurrentItem", Main.getCurrentItem());
			Main.cfg.set("Items", Main.getItemNames());
			return true;
		}else {
			Bukkit.getLogger().info("Der Befehlt muss von einem Spieler ausgeführ werden");
			// Returning false makes Bukkit send the command's usage text to the non-player sender.
			return false;
		}

	}

}

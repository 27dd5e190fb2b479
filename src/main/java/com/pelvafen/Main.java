/*
 * Holds the hunt's state in static fields shared with the commands and the listener, and wires the
 * plugin up. onEnable restores a stored hunt from the config, then registers the command executors
 * and the listener, and onDisable saves the config to disk. The state is an index into itemNames:
 * setCurrentItemName and activateBossbar turn that index into the bar title, and nextItem moves it
 * forward when a match is reported. Handlers use cfg directly, so it must be assigned before any
 * of them run.
 */
package com.pelvafen;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Index into itemNames of the item to find next; it is mirrored under "CurrentItem" in cfg.
	 */
	private static int currentItem = 0;
	private static String currentItemName;
	private static Material[] itemList;
	private static ArrayList<String> itemNames;
	public static BossBar bossbar;
	public static FileConfiguration cfg;
	
	@Override
	public void onEnable() {
		itemList = Material.values();
		itemList = (Material[]) shuffleArray(itemList);
		Bukkit.getLogger().info("Das Plugin wird geladen");
		
		cfg = getConfig();
		saveDefaultConfig();
		
		
		// With no stored hunt, "Items" reads as null, so itemNames becomes null and
		// setCurrentItemName throws; the exception only leads to the log line.
		try {
			setItemNames((ArrayList<String>) cfg.get("Items"));
			setCurrentItemName();
		} catch (Exception e) {
			Bukkit.getLogger().info("Noch keine Jagd gestartet");
		}
		
		try {
			// Runs after the names are loaded, because activateBossbar reads itemNames at this
			// index; if that throws, no boss bar is created.
			setCurrentItem(cfg.getInt("CurrentItem"));
			activateBossbar();
		} catch (Exception e) {
			Bukkit.getLogger().info("Noch keine Jagd gestartet");
		}
		
		// Init Commands
		this.getCommand("StartHunt").setExecutor(new CommandStartHunt());
		this.getCommand("SkipItem").setExecutor(new CommandSkipItem());
		this.getCommand("StopHunt").setExecutor(new CommandStopHunt());
		
		
		getServer().getPluginManager().registerEvents(new MyListener(), this);
		Bukkit.getLogger().info(String.valueOf(getCurrentItem()));
		Bukkit.getLogger().info("Plugin fertig geladen");
	}
	@Override
	public void onDisable() {
		Bukkit.getLogger().info("plugin wird Deaktiviert");
		Bukkit.getLogger().info("Config Datei wird gespeichert");
		saveConfig();
		Bukkit.getLogger().info("Config-Datei gespeichert");
		if(bossbar != null) {
			bossbar.removeAll();
			bossbar.setVisible(false);
		}
	}
	
	/**
	 * Activate next Item
	 */
	public static void nextItem() {
		Bukkit.getLogger().info(String.valueOf(cfg.get("Items")));
			// Progress only advances while a hunt's item list is stored in the config, up to its last item.
			if(cfg.get("Items") != null && getCurrentItem() + 1 < getItemNames().size()) {
				// Example: with 3 names and index 1, 1 + 1 < 3 holds, so the index becomes 2; at
				// index 2 the test 3 < 3 fails and the last item stays shown.
				setCurrentItem(getCurrentItem()+ 1);
				cfg.set("CurrentItem", getCurrentItem());
				activateBossbar();
				Bukkit.getLogger().info(String.valueOf(getCurrentItem()));
			}
	
	}
	
	/**
	 * Activates Bossbar and writes current Item in it
	 */
	public static void activateBossbar() {
		setCurrentItemName();
		Bukkit.getLogger().info(currentItemName);
		if(Main.bossbar == null) {
			bossbar = Bukkit.createBossBar(currentItemName, BarColor.WHITE,BarStyle.SOLID);
		}else {
			setCurrentItemName();
			bossbar.setTitle(currentItemName);
		}		
		
		bossbar.setVisible(true);
		
		// Re-add all online players to the Bossbar
		bossbar.removeAll();
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			bossbar.addPlayer(player);
		}
		
	}
	
	/**
	 * Shuffle the Items of the given Array randomly
	 * 
	 * @param ar Given Array
	 * @return Return the shuffeled Array
	 */
	public static Object[] shuffleArray(Object ar[]) {
		Random rnd = new Random();
		// Fisher–Yates shuffle in place: each position i from the end swaps with a random position
		// in 0..i, so for length 3, i runs 2 then 1; arrays of length 0 or 1 come back unchanged.
		// The same array object is returned, so callers' casts back to Material[] hold.
		for (int i = ar.length - 1; i > 0; i--) {
		  int index = rnd.nextInt(i + 1);
		  // Simple swap
		  Object a = ar[index];
		  ar[index] = ar[i];
		  ar[i] = a;
		}
		return ar;
	}
	
	public static Material[] getItemList() {
		return itemList;
	}

	public static void setItemList(Material[] itemList) {
		Main.itemList = itemList;
	}

	public static ArrayList<String> getItemNames() {
		return itemNames;
	}

	public static void setItemNames(ArrayList<String> itemNames) {
		Main.itemNames = itemNames;
	}
	public static int getCurrentItem() {
		return currentItem;
	}
	public static void setCurrentItem(int currentItem) {
		Main.currentItem = currentItem;
	}
	public static String getCurrentItemName() {
		return currentItemName;
	}
	public static void setCurrentItemName() {
		// Throws if itemNames is null or currentItem is outside the list; onEnable relies on this
		// to notice that no hunt is stored.
		Main.currentItemName = Main.getItemNames().get(currentItem);
	}

	
}

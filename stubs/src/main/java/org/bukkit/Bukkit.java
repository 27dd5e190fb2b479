package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;

/** Stand-in for Bukkit's Bukkit: static access to the running server. */
public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	/**
	 * broadcastMessage only prints to standard output, unlike Bukkit, which also sends the message
	 * to every online player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
		return new BossBar(title);
	}
}

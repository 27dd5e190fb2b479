package org.bukkit.command;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's CommandSender: the console, or a player. */
public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(this instanceof Player ? "[to " + name + "] " + message : message);
	}
}

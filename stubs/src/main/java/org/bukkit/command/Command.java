package org.bukkit.command;

/** Stand-in for Bukkit's Command: a command of plugin.yml and its executor. */
public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}

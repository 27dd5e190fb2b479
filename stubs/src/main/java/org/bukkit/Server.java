package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and carries out what
 * happens in the game as console lines.
 */
public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File folder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			if (!server.run(in.nextLine())) {
				return;
			}
		}
		server.run("stop");
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Carries out one console line; false once the server has stopped. */
	public boolean run(String line) {
		// The stub reads console lines of the forms stop, join NAME, pickup NAME MATERIAL, click
		// NAME MATERIAL, /command args from the console, or NAME /command args from a player, and
		// it prints any exception and carries on.
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("stop")) {
				plugin.onDisable();
				return false;
			} else if (words[0].equals("join")) {
				// Joining again under a name replaces that Player, and no line ever removes one,
				// so getOnlinePlayers only grows.
				players.put(words[1], new Player(words[1]));
				pluginManager.callEvent(new PlayerJoinEvent());
			} else if (words[0].equals("pickup")) {
				pluginManager.callEvent(new PlayerPickupItemEvent(players.get(words[1]), new Item(new ItemStack(Material.valueOf(words[2])))));
			} else if (words[0].equals("click")) {
				pluginManager.callEvent(new InventoryClickEvent(players.get(words[1]), new ItemStack(Material.valueOf(words[2]))));
			} else if (words[0].startsWith("/")) {
				command(new CommandSender("CONSOLE"), words, 0);
			} else if (!line.isBlank()) {
				command(players.get(words[0]), words, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		Command cmd = commands.get(label.toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else if (!cmd.executor.onCommand(sender, cmd, label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage("/" + label);
		}
	}
}

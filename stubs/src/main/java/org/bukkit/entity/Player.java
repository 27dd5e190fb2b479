package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: prints the sounds it hears. */
public class Player extends CommandSender {

	public Player(String name) {
		super(name);
	}

	/**
	 * This always gives the plain name, whereas Bukkit lets a player have a separate display name.
	 */
	public String getDisplayName() {
		return getName();
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound " + getName() + "] " + sound);
	}
}

package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's BossBar: prints what its players would see. */
public class BossBar {
	private final List<Player> players = new ArrayList<>();
	private String title;
	private boolean visible = true;

	public BossBar(String title) {
		this.title = title;
	}

	/**
	 * The stub prints nothing for setTitle, and a title shows only when addPlayer is called while
	 * the bar is visible.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisible(boolean visible) {
		if (this.visible && !visible) {
			System.out.println("[bar] hidden");
		}
		this.visible = visible;
	}

	public void removeAll() {
		players.clear();
	}

	public void addPlayer(Player player) {
		players.add(player);
		if (visible) {
			System.out.println("[bar " + player.getName() + "] " + title);
		}
	}
}

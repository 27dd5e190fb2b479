package org.bukkit;

/** Stand-in for Bukkit's Material: a handful of items. */
public enum Material {
	STONE, DIRT, OAK_LOG, DIAMOND, WALL_BANNER, POTTED_FERN
}

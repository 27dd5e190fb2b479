package org.bukkit;

/** Stand-in for Bukkit's Sound: the sounds the plug-in plays. */
public enum Sound {
	ENTITY_PARROT_IMITATE_ENDER_DRAGON, ENTITY_CAT_PURREOW, ENTITY_PLAYER_LEVELUP
}

package org.bukkit;

/** Stand-in for Bukkit's Location: the spot a sound is played at. */
public class Location {
}

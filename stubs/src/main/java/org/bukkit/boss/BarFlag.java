package org.bukkit.boss;

/** Stand-in for Bukkit's BarFlag, which the plug-in only imports. */
public enum BarFlag {
}

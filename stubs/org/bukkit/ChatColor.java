// Stands in for Bukkit's ChatColor: the stand-in shows no colours.
package org.bukkit;

public enum ChatColor {
	GRAY, DARK_AQUA, GOLD;

	@Override
	public String toString() {
		return "";
	}
}

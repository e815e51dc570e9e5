// Stands in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location;

	public Player(String name, boolean op) {
		super(name, op);
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/**
	 * Returns the teleported object itself, or null before any teleport, where Bukkit returns a
	 * fresh copy.
	 */
	public Location getLocation() {
		return location;
	}
}

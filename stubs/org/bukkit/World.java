// Stands in for Bukkit's World.
package org.bukkit;

public class World {
	private final Location spawn = new Location();

	public Location getSpawnLocation() {
		return spawn;
	}
}

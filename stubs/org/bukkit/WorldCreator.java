// Stands in for Bukkit's WorldCreator.
package org.bukkit;

public class WorldCreator {
	private final String name;

	private WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	public World createWorld() {
		// Makes a blank in-memory world, where Bukkit loads or generates it on disk.
		return Bukkit.getServer().worlds.computeIfAbsent(name, n -> new World());
	}
}

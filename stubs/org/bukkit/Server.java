// Stands in for Bukkit's Server, and the host that loads the plug-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, World> worlds = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	private final Logger logger = Logger.getLogger("Server");

	public Logger getLogger() {
		return logger;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * Ignores save and removes the world even with players in it, whereas Bukkit saves when asked
	 * and returns false for a world that still holds players or is the default world.
	 */
	public boolean unloadWorld(String name, boolean save) {
		return worlds.remove(name) != null;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		CommandSender console = new CommandSender("console", true);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			CommandSender sender = words[0].equals("console") ? console : Bukkit.getServer().players.computeIfAbsent(words[0], n -> new Player(n, Arrays.asList(args).contains(n)));
			String label = words[1];
			Map<String, String> command = commands.get(label);
			if (command == null) {
				sender.sendMessage("Unknown command.");
				continue;
			}
			try {
				if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(command.get("usage").replace("<command>", label));
				}
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
		}
		plugin.onDisable();
	}
}

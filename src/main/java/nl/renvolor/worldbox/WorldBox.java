/*
 * Bukkit plugin that answers three commands: wbcreate creates or loads a world by name, wbunload
 * saves and unloads a world and announces it to everyone, and goto teleports the player to a
 * world's spawn. onCommand picks the branch by command name, checks arguments and then the
 * matching permission. Shutdown logs a reminder, because unloading leaves the world folder on
 * disk.
 */
package nl.renvolor.worldbox;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class WorldBox extends JavaPlugin {

	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("[WorldBox] If you have unloaded any worlds in order to delete them, do not forget to delete the world folder manually!");
	}

	/**
	 * Matching uses the registered command name, ignoring case, rather than the typed label, so
	 * aliases reach the same branch. Returning false tells Bukkit to show the command's usage
	 * text; that happens only for argument errors, a non-player goto, or an unknown command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Null when the command comes from the console
		Player player = sender instanceof Player ? (Player) sender : null;
		// Used only in the unload broadcast, so that all players see who unloaded the map.
		String name = sender.getName();

		// WBCreate command
		if (cmd.getName().equalsIgnoreCase("wbcreate")) {

			// Usage check
			if (args.length < 1) {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "Command Usage: " + ChatColor.GOLD + "'" + "/<command> [mapname]" + "'" + ChatColor.GRAY + "!");
				return false;
			}

			// Permission & creation
			if (sender.hasPermission("worldbox.create")) {
				String mapname = args[0];

				// createWorld loads the world if one with this name exists, otherwise generates it
				// with the default creator settings.
				WorldCreator.name(mapname).createWorld();

				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "WorldBox successfully created the map " + ChatColor.GOLD + "'" + mapname + "'" + ChatColor.GRAY + "!");
			}

			return true;

		} 

		// WBUnload command
		else if (cmd.getName().equalsIgnoreCase("wbunload")) {	
			// Usage check
			if (args.length < 1) {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "Command Usage: " + ChatColor.GOLD + "'" + "/<command> [mapname]" + "'" + ChatColor.GRAY + "!");
				return false;
			}

			// Permission & unloading
			if (sender.hasPermission("worldbox.unload")) {
				String mapname = args[0];

				// The true flag saves the world's chunks before unloading. When the server refuses
				// to unload, nothing is sent to anyone.
				if (Bukkit.getServer().unloadWorld(mapname, true)) {

					// Inform and broadcast
					sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "WorldBox successfully unloaded the map " + ChatColor.GOLD + "'" + mapname + "'" + ChatColor.GRAY + "!");
					Bukkit.broadcastMessage(ChatColor.GRAY + name + " successfully unloaded the map " + ChatColor.GOLD + "'" + mapname + "'" + ChatColor.GRAY + "!");
				}
			}

			return true;

		} 

		// GoTo command
		else if (cmd.getName().equalsIgnoreCase("goto")) {	
			// Player usage check
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "This command has to be executed by a player!");
				return false;
			}

			// Usage check
			if (args.length < 1) {
				player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "Command Usage: " + ChatColor.GOLD + "'" + "/<command> [mapname]" + "'" + ChatColor.GRAY + "!");
				return false;
			}

			// Permission & teleporting
			if (player.hasPermission("worldbox.goto")) {
				if (args.length != 0 && sender instanceof Player) {
					String mapname = args[0];

					// Looks up a world that is already loaded by this name and moves the player to
					// its spawn location.
					player.teleport(this.getServer().getWorld(mapname).getSpawnLocation());
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "WorldBox" + ChatColor.GRAY + "] " + "WorldBox successfully teleported you to the map " + ChatColor.GOLD + "'" + mapname + "'" + ChatColor.GRAY + "!");
				}
			}
			return true;
		}

		return false;
	}
}

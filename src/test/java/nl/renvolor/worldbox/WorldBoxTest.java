/*
 * Drives WorldBox only through onCommand, using the console and stub players whose op flag decides
 * every permission check. The stub server is static, so worlds outlive a test, and the tests use
 * different world names.
 */
package nl.renvolor.worldbox;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class WorldBoxTest {
	private final WorldBox plugin = new WorldBox();
	private final CommandSender console = new CommandSender("console", true);

	private boolean run(CommandSender sender, String command, String... args) {
		return plugin.onCommand(sender, new Command(command), command, args);
	}

	@Test
	public void jobs() {
		Player alice = new Player("alice", true);
		assertTrue(run(console, "wbcreate", "lobby"));
		assertTrue(run(alice, "goto", "lobby"));
		// assertSame holds because the stub player keeps the exact spawn object it was teleported
		// to.
		assertSame(Bukkit.getServer().getWorld("lobby").getSpawnLocation(), alice.getLocation());
		assertTrue(run(alice, "wbunload", "lobby"));
		assertNull(Bukkit.getServer().getWorld("lobby"));
		List<String> logged = new ArrayList<>();
		// The filter stores each message and returns true, so records are still logged.
		Bukkit.getServer().getLogger().setFilter(record -> logged.add(record.getMessage()));
		plugin.onDisable();
		assertTrue(logged.get(0).contains("delete the world folder"));
	}

	@Test
	public void errorPaths() {
		Player bob = new Player("bob", false);
		assertFalse(run(console, "wbcreate"));
		assertFalse(run(console, "wbunload"));
		assertFalse(run(bob, "goto"));
		// A non-op sender gets true, meaning the command was handled, yet no world appears.
		assertTrue(run(bob, "wbcreate", "arena"));
		assertNull(Bukkit.getServer().getWorld("arena"));
		run(console, "wbcreate", "arena");
		assertTrue(run(bob, "wbunload", "arena"));
		assertTrue(run(bob, "goto", "arena"));
		assertNull(bob.getLocation());
		assertNotNull(Bukkit.getServer().getWorld("arena"));
		// The console is not a Player, so goto returns false.
		assertFalse(run(console, "goto", "arena"));
	}
}

package com.pelvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the plug-in through the stand-in server's console lines, as the start does.
 */
public class HuntTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		// Each test gets a fresh server in its own folder, so no config file carries over between
		// tests.
		server = new Server(folder.getRoot());
	}

	/** Carries out the lines and returns what players would see. */
	private String run(String... lines) {
		// The stubs print bars, sounds and messages to System.out, so it is swapped out while the
		// lines run.
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		for (String line : lines) {
			server.run(line);
		}
		System.setOut(out);
		return seen.toString();
	}

	@SuppressWarnings("unchecked")
	private List<String> items() {
		return (List<String>) Main.cfg.get("Items");
	}

	private File configFile() {
		return new File(folder.getRoot(), "plugins/Hunt/config.yml");
	}

	@Test
	public void loadsWithoutHunt() {
		assertFalse(run("join Alex").contains("[bar"));
		assertNull(Main.cfg.get("CurrentItem"));
	}

	@Test
	public void loadsSavedHunt() throws Exception {
		Files.writeString(configFile().toPath(), "CurrentItem: 1\nItems: [DIRT, STONE, DIAMOND]\n");
		// A second server is built so the plug-in starts after the file exists; CurrentItem 1
		// picks STONE.
		server = new Server(folder.getRoot());
		assertEquals("STONE", Main.getCurrentItemName());
		assertTrue(run("join Alex").contains("[bar Alex] STONE"));
	}

	@Test
	public void startHuntByPlayer() {
		String seen = run("join Alex", "Alex /starthunt");
		assertTrue(seen.contains("[bar Alex] " + items().get(0)));
		assertTrue(seen.contains("[sound Alex] ENTITY_PARROT_IMITATE_ENDER_DRAGON"));
		assertEquals(0, Main.cfg.get("CurrentItem"));
		List<String> names = new ArrayList<>(items());
		Collections.sort(names);
		// Sorting both lists checks that Items holds each Material name exactly once, whatever
		// order the hunt uses.
		assertEquals(Arrays.stream(Material.values()).map(Material::name).sorted().toList(), names);
	}

	@Test
	public void startHuntFromConsoleIsRefused() {
		// The console is refused, so the stub echoes the label as a usage line.
		assertEquals("/starthunt", run("/starthunt").trim());
		assertNull(Main.cfg.get("Items"));
	}

	@Test
	public void findingAdvancesOnCurrentItemWhileHuntRuns() {
		run("join Alex", "Alex /starthunt");
		List<String> items = items();
		// Only the current item counts; item 1 is ignored before item 0 is found.
		assertFalse(run("pickup Alex " + items.get(1), "click Alex " + items.get(1)).contains("gefunden"));
		assertTrue(run("pickup Alex " + items.get(0)).contains("[bar Alex] " + items.get(1)));
		assertTrue(run("click Alex " + items.get(1)).contains("gefunden"));
		assertEquals(2, Main.cfg.get("CurrentItem"));
		run("/stophunt");
		assertFalse(run("pickup Alex " + items.get(2), "click Alex " + items.get(2)).contains("gefunden"));
	}

	@Test
	public void skipItemMovesOnWhileHuntRuns() {
		run("join Alex", "/skipitem");
		assertNull(Main.cfg.get("CurrentItem"));
		run("Alex /starthunt");
		assertTrue(run("/skipitem").contains("[bar Alex] " + items().get(1)));
		assertEquals(1, Main.cfg.get("CurrentItem"));
		for (Material material : Material.values()) {
			run("/skipitem");
		}
		// Six more skips from index 1 would reach 7; the index stays at the last one, 5.
		assertEquals(Material.values().length - 1, Main.cfg.get("CurrentItem"));
	}

	@Test
	public void joinMidHuntShowsBar() {
		run("join Alex", "Alex /starthunt");
		assertTrue(run("join Bea").contains("[bar Bea] " + items().get(0)));
	}

	@Test
	public void stopHuntClearsHunt() {
		run("join Alex", "Alex /starthunt");
		assertTrue(run("/stophunt").contains("[bar] hidden"));
		assertNull(Main.cfg.get("CurrentItem"));
		assertNull(Main.cfg.get("Items"));
	}

	@Test
	public void stopSavesConfig() throws Exception {
		run("join Alex", "Alex /starthunt");
		// stop returns false, and the config file then holds the running hunt.
		assertFalse(server.run("stop"));
		assertTrue(Files.readString(configFile().toPath()).contains("CurrentItem: 0"));
	}
}

/*
 * Runs the plugin inside CraftServer by feeding it console-style lines and comparing everything
 * printed, word for word. Each test first calls start, which writes or keeps config.yml and loads
 * it into Config. start also sends System.out into out and builds a server that enables the plugin
 * named in plugin.yml and joins four players. run empties out before each batch, so an assertion
 * sees only the output of its own lines. The last test needs no server and works on one
 * CraftPlayer's channel.
 */
package de.quavovik.dac;

import static org.junit.Assert.*;

import de.quavovik.dac.config.Config;
import de.quavovik.dac.util.PacketUtil;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Test;

public class DacTest {

	static final String DAC = "§7[§4DAC§7] §6", BANNER = DAC + "DeathAntiCheat b1.0 #872345323\n";
	static final String USAGE = "Usage: /dac [kick <player> | config [speed]]\n";
	static final String CONFIG = "admin opens §4DAC §6Config Gui [9] 4=§6Flags\n";
	/**
	 * A relative path, so every test reads and writes the same file under the working directory.
	 */
	static final File FILE = new File("plugins/dac/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	CraftServer server;

	/** Writes config.yml unless yaml is null, and reads it into Config as a new JVM would. */
	void start(String yaml) throws Exception {
		if(yaml != null) {
			FILE.getParentFile().mkdirs();
			Files.write(FILE.toPath(), yaml.getBytes("UTF-8"));
		}
		Field cfg = Config.class.getDeclaredField("cfg");
		cfg.setAccessible(true);
		cfg.set(null, YamlConfiguration.loadConfiguration(FILE));
		// The flag fields are static and outlive a test, so each start puts them back to true.
		Config.SpeedFlag = Config.RangeFlag = Config.FuckerFlag = true;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer();
		// Words after the name become the permission list, which CraftPlayer matches exactly:
		// admin and star each hold one entry, and bob and carl hold none.
		run("join admin dac.admin", "join star dac.*", "join bob", "join carl");
	}

	String run(String... lines) throws Exception {
		out.reset();
		for(String line : lines) server.run(line);
		return out.toString("UTF-8");
	}

	boolean saved(String flag) {
		return YamlConfiguration.loadConfiguration(FILE).getBoolean("Flags." + flag);
	}

	/**
	 * For warn("SPEED") the result is bob's own line, then one admin line sent first to admin and
	 * then to star; that line starts with "] " so that "[admin" and "[star" close the bracket.
	 */
	static String warn(String check) {
		String admin = "] " + DAC + "Player §cbob §6Failed: §b" + check + "\n";
		return "[bob] " + DAC + "Please stop hacking. §7Failed: §b" + check + "\n[admin" + admin + "[star" + admin;
	}

	/** The 6th and the 11th line warn, whatever carl did before. */
	void assertCounted(String check, String line, String answer) throws Exception {
		// replace makes carl run the same line five times, so the count that reaches bob must be
		// his own.
		for(int i = 0; i < 5; i++) run(line.replace("bob", "carl"));
		for(int i = 1; i <= 11; i++) {
			assertEquals((i == 6 || i == 11 ? warn(check) : "") + answer, run(line));
		}
	}

	@Test
	public void enableWritesTheDefaultsWhenNoKeyIsSet() throws Exception {
		start("Other: 1\n");
		assertTrue(saved("Speed") && saved("Range") && saved("Fucker"));
	}

	@Test
	public void oneKeySetReadsTheOthersAsOffAndTheyDoNothing() throws Exception {
		start("Flags:\n  Speed: true\n");
		run("admin move 9 0 0");
		// Admin is 9 away and the bed is 5 away, both beyond the limits the other tests show, yet
		// nothing is cancelled.
		assertEquals("", run("bob hit admin", "bob break 5 0 0"));
		assertEquals("bob stands at 0.0 0.0 0.0\n", run("bob move 1 0 0"));
	}

	@Test
	public void disableSavesWhatTheNextEnableReads() throws Exception {
		start("");
		// The command flips the flag, but the file still holds true until stop runs onDisable.
		run("admin /dac config speed");
		assertTrue(saved("Speed"));
		server.stop();
		assertFalse(saved("Speed"));
		start(null);
		// start resets the static flag to true, so bob moving freely shows the value came from the
		// file.
		assertEquals("bob stands at 1.0 0.0 0.0\n", run("bob move 1 0 0"));
	}

	@Test
	public void dacShowsTheBannerAndUsage() throws Exception {
		start("");
		assertEquals("[console] " + BANNER + "[console] " + USAGE, run("dac"));
		assertEquals("[bob] " + BANNER + "[bob] " + USAGE, run("bob /dac kick admin"));
		assertEquals("[star] " + BANNER + "[star] " + USAGE, run("star /dac"));
	}

	@Test
	public void kickTakesOnlyOnlinePlayers() throws Exception {
		start("");
		assertEquals("[admin] " + USAGE, run("admin /dac kick ghost"));
		// The command still answers with usage after kicking; getPlayer then finds no bob because
		// kickPlayer removed him from the live player map.
		assertEquals("bob is kicked: §6Kicked by §4DAC\n[admin] " + USAGE, run("admin /dac kick bob"));
		assertNull(Bukkit.getPlayer("bob"));
	}

	@Test
	public void configSpeedFlipsTheSpeedCheck() throws Exception {
		start("");
		assertEquals("[admin] " + DAC + "Disabled Speed checks\n[admin] " + USAGE, run("admin /dac config speed"));
		assertEquals("[admin] " + DAC + "Enabled Speed checks\n[admin] " + USAGE, run("admin /dac config speed"));
	}

	@Test
	public void configOpensTheMenu() throws Exception {
		start("");
		assertEquals(CONFIG + "[admin] " + USAGE, run("admin /dac config"));
	}

	@Test
	public void menuNavigationCancelsEveryClick() throws Exception {
		start("");
		run("admin /dac config");
		assertEquals("cancelled\n", run("admin click 0"));
		assertEquals("admin opens §4DAC §6Flags Gui [18] 1=§6Speed 3=§6Range 5=§6Fucker 16=§6Back\ncancelled\n",
			run("admin click 4"));
		assertEquals(CONFIG + "cancelled\n", run("admin click 16"));
	}

	@Test
	public void menuTogglesSaveAtOnce() throws Exception {
		start("");
		run("admin /dac config", "admin click 4");
		String[] flags = {"Speed", "Range", "Fucker"};
		for(int i = 0; i < 3; i++) {
			assertEquals("[admin] " + DAC + "Disabled " + flags[i] + " checks\ncancelled\n", run("admin click " + (2 * i + 1)));
			assertFalse(saved(flags[i]));
		}
	}

	@Test
	public void speedCheckSendsBackAndWarns() throws Exception {
		start("");
		// No cancelled line is expected, so the check moves bob back through setTo instead of
		// cancelling the move.
		assertCounted("SPEED", "bob move 1 0 0", "bob stands at 0.0 0.0 0.0\n");
	}

	@Test
	public void speedCheckPassesShortMovesFallsAndCreative() throws Exception {
		start("");
		assertEquals("bob stands at 0.75 0.0 0.0\n", run("bob move 0.75 0 0"));
		// From 0.75 to 1.75 is 1 block, the same step that fails in speedCheckSendsBackAndWarns; a
		// fall distance of 1 lets it pass.
		assertEquals("bob stands at 1.75 0.0 0.0\n", run("bob fall 1", "bob move 1.75 0 0"));
		assertEquals("bob stands at 2.75 0.0 0.0\n", run("bob fall 0", "bob gamemode creative", "bob move 2.75 0 0"));
	}

	@Test
	public void rangeCheckCancelsFarHitsAndWarns() throws Exception {
		start("");
		run("admin move 3.8 0 0");
		assertEquals("", run("bob hit admin"));
		run("admin move 3.81 0 0");
		assertCounted("RANGE", "bob hit admin", "cancelled\n");
	}

	@Test
	public void bedCheckCancelsFarBreaksAndWarnsAtOnce() throws Exception {
		start("");
		// 5.0 matches bob's distance to the bed at 5 0 0, and this check warns on the first break,
		// not the sixth.
		assertEquals("5.0\n" + warn("BEDFUCKER") + "cancelled\n", run("bob break 5 0 0"));
	}

	@Test
	public void bedCheckPassesNearBedsOtherBlocksAndCreative() throws Exception {
		start("");
		assertEquals("4.0\n", run("bob break 4 0 0"));
		// run always breaks BED_BLOCK, so a BED at 9 blocks is tried here by hand.
		assertFalse(server.call(new BlockBreakEvent(CraftServer.block(Material.BED, new Location(9, 0, 0)), Bukkit.getPlayer("bob"))));
		assertEquals("9.0\n", run("bob gamemode creative", "bob break 9 0 0"));
	}

	@Test
	public void adminsPassEveryCheck() throws Exception {
		start("");
		for(String admin : new String[] {"admin", "star"}) {
			assertEquals(admin + " stands at 5.0 0.0 0.0\n", run(admin + " move 5 0 0"));
			// After moving, the admin is 5 blocks from bob, beyond the 3.8 range, yet the hit
			// passes.
			assertEquals("", run(admin + " hit bob", admin + " break 0 0 9"));
		}
	}

	@Test
	public void setupPacketsPutsAReaderBeforeThePacketHandler() {
		CraftPlayer p = new CraftPlayer("bob", null);
		EmbeddedChannel channel = (EmbeddedChannel) p.getHandle().playerConnection.networkManager.channel;
		List<String> before = channel.pipeline().names();
		PacketUtil.readPacket(p);
		assertEquals(before, channel.pipeline().names());
		PacketUtil.setupPackets(p);
		List<String> names = channel.pipeline().names();
		// names() gives a new list, and dropping the entry just before packet_handler yields the
		// old list, so exactly one handler was added there.
		names.remove(names.indexOf("packet_handler") - 1);
		assertEquals(before, names);
		channel.writeInbound("packet");
		assertEquals("packet", channel.readInbound());
	}
}

// Stand-in for the Bukkit server.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plugin that plugin.yml names and runs console lines (see the README). */
public class CraftServer implements Server, PluginManager {
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public CraftServer() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands"))
			.forEach((name, cmd) -> commands.put(name, new PluginCommand(cmd.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line);
			} catch(Exception e) {
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
		server.stop();
	}

	public void stop() { plugin.onDisable(); }

	public void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		CraftPlayer p = players.get(w[0]);
		if(w[0].equals("join")) {
			players.put(w[1], new CraftPlayer(w[1], Arrays.asList(w).subList(2, w.length)));
		} else if(p == null) {
			command(console, w, 0);
		} else if(w[1].equals("move")) {
			PlayerMoveEvent e = new PlayerMoveEvent(p, p.location, location(w));
			if(!call(e)) p.location = e.getTo();
			System.out.println(p.getName() + " stands at " + p.location);
		} else if(w[1].equals("hit")) {
			call(new EntityDamageByEntityEvent(p, players.get(w[2])));
		} else if(w[1].equals("break")) {
			call(new BlockBreakEvent(block(Material.BED_BLOCK, location(w)), p));
		} else if(w[1].equals("click")) {
			Inv inv = (Inv) p.openInventory;
			call(new InventoryClickEvent(p, inv, inv.items[Integer.parseInt(w[2])]));
		} else if(w[1].equals("gamemode")) {
			p.gameMode = GameMode.valueOf(w[2].toUpperCase());
		} else if(w[1].equals("fall")) {
			p.fallDistance = Float.parseFloat(w[2]);
		} else if(w[1].startsWith("/")) {
			w[1] = w[1].substring(1);
			command(p, w, 1);
		} else {
			throw new IllegalArgumentException("unknown action");
		}
	}

	private void command(CommandSender sender, String[] w, int i) {
		PluginCommand cmd = commands.get(w[i]);
		if(cmd == null) System.out.println("Unknown command: " + w[i]);
		else cmd.execute(sender, w[i], Arrays.copyOfRange(w, i + 1, w.length));
	}

	private static Location location(String[] w) {
		return new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
	}

	public static Block block(Material type, Location location) {
		return new Block() {
			public Material getType() { return type; }
			public Location getLocation() { return location; }
		};
	}

	/** Hands the event to each handler of its type or a supertype; true when it is cancelled. */
	public boolean call(Event e) throws Exception {
		// Ignores priorities and ignoreCancelled, which this EventHandler lacks; Bukkit orders
		// handlers by priority and can skip cancelled events.
		for(Object[] h : handlers) {
			Method m = (Method) h[1];
			if(m.getParameterTypes()[0].isInstance(e)) m.invoke(h[0], e);
		}
		// Prints a line for each cancelled event, which the tests match; Bukkit prints nothing.
		if(e.isCancelled()) System.out.println("cancelled");
		return e.isCancelled();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, m});
		}
	}

	public PluginManager getPluginManager() { return this; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }
	/**
	 * An exact, case-sensitive lookup; Bukkit's getPlayer also matches a name prefix, ignoring
	 * case.
	 */
	public Player getPlayer(String name) { return players.get(name); }
	/**
	 * Returns the live values of the player map, so removing from it removes the player, while
	 * Bukkit's list cannot be changed.
	 */
	public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped, unlike Bukkit, whose inventories keep their holder.
		return new Inv(new ItemStack[size], title);
	}

	private static class Inv implements Inventory {
		private final ItemStack[] items;
		private final String name;

		Inv(ItemStack[] items, String name) {
			this.items = items;
			this.name = name;
		}

		public String getName() { return name; }
		public void setItem(int index, ItemStack item) { items[index] = item; }

		public String toString() {
			String s = name + " [" + items.length + "]";
			for(int i = 0; i < items.length; i++) {
				if(items[i] != null) s += " " + i + "=" + items[i].getItemMeta().getDisplayName();
			}
			return s;
		}
	}
}

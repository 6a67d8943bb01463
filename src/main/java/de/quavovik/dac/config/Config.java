/*
 * Holds the three check switches as static fields that the listeners, the command and the GUI read
 * and flip. It keeps them in step with plugins/dac/config.yml under the Flags section, which is
 * read once when the class is loaded.
 */
package de.quavovik.dac.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	public static boolean SpeedFlag = true;
	public static boolean RangeFlag = true;
	public static boolean FuckerFlag = true;
	
	private static File file = new File("plugins/dac/config.yml");
	private static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	
	public static void loadConfig() {
		// If any one of the three keys exists, all three are read, and getBoolean gives false for
		// a key that is missing; if none exists, the defaults are written out to create the file.
		if(cfg.contains("Flags.Speed") || cfg.contains("Flags.Range") || cfg.contains("Flags.Fucker")) {
			SpeedFlag = cfg.getBoolean("Flags.Speed");
			RangeFlag = cfg.getBoolean("Flags.Range");
			FuckerFlag = cfg.getBoolean("Flags.Fucker");
		} else {
			cfg.set("Flags.Speed", SpeedFlag);
			cfg.set("Flags.Range", RangeFlag);
			cfg.set("Flags.Fucker", FuckerFlag);
			try {
				cfg.save(file);
			} catch (IOException e) {}
		}
	}
	public static void saveConfig() {
		cfg.set("Flags.Speed", SpeedFlag);
		cfg.set("Flags.Range", RangeFlag);
		cfg.set("Flags.Fucker", FuckerFlag);
		try {
			// An IOException here is swallowed, so a failed save leaves the change in memory only.
			cfg.save(file);
		} catch (IOException e) {}
	}
	
}

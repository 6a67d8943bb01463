/*
 * Bukkit plugin entry point: enabling loads configuration, builds the shared FlagManager,
 * registers each flag and the config GUI as event listeners, and binds the dac command; disabling
 * saves configuration.
 */
package de.quavovik.dac.main;

import de.quavovik.dac.cmd.DAC;
import de.quavovik.dac.config.Config;
import de.quavovik.dac.config.ConfigGui;
import de.quavovik.dac.listener.Flag;
import de.quavovik.dac.listener.FlagManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static and shared across the plugin; stays null until onEnable assigns it.
     */
    public static FlagManager flagmgr;
    public static final String name = "DeathAntiCheat";
    public static final String ver = "b1.0 #872345323";

    @Override
    public void onEnable() {
        Config.loadConfig();

        flagmgr = new FlagManager();
        for (Flag f : flagmgr.getFlags()) {
            getServer().getPluginManager().registerEvents(f, this);
            System.out.println("Registering Flag: " + f.toString());
        }
        getServer().getPluginManager().registerEvents(new ConfigGui(), this);
        getCommand("dac").setExecutor(new DAC());
    }

    @Override
    public void onDisable() {
        Config.saveConfig();
    }
}

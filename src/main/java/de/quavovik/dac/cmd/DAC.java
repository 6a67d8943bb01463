/*
 * Handles the plugin's command. Players with dac.admin or dac.* can open the config inventory,
 * kick a named online player, or toggle the speed check. Anyone else, including the console, only
 * gets the version banner. The toggle flips the shared static switch in Config that the move check
 * reads, but here, unlike the GUI toggles, Config.saveConfig is not called.
 */
package de.quavovik.dac.cmd;

import de.quavovik.dac.config.Config;
import de.quavovik.dac.config.ConfigGui;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DAC implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player)cs;
			if(p.hasPermission("dac.admin") || p.hasPermission("dac.*")) {
				// With no arguments an admin sees the same banner that non-admins get.
				if(args.length == 0) {
					p.sendMessage("§7[§4DAC§7] §6DeathAntiCheat b1.0 #872345323");
					return false;
				}
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("config")) {
						new ConfigGui().openConfig(p);
					}
					return false;
				}
				if(args.length == 2) {
					if(args[0].equalsIgnoreCase("kick")) {
						// Bukkit.getPlayer returns null when no online player matches the name, so
						// an unknown name does nothing.
						Player t = Bukkit.getPlayer(args[1]);
						if(t != null) {
							t.kickPlayer("§6Kicked by §4DAC");
						}
					} else if(args[0].equalsIgnoreCase("config")) {
						if(args[1].equalsIgnoreCase("speed")) {
							Config.SpeedFlag = !Config.SpeedFlag;
							p.sendMessage("§7[§4DAC§7] §6" + (Config.SpeedFlag ? "Enabled" : "Disabled") + " Speed checks");
						}
					}
					return false;
				}
			} else {
				p.sendMessage("§7[§4DAC§7] §6DeathAntiCheat b1.0 #872345323");
				return false;
			}
		} else {
			cs.sendMessage("§7[§4DAC§7] §6DeathAntiCheat b1.0 #872345323");
			return false;
		}
		return false;
	}

}

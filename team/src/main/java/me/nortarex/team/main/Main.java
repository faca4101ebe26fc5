/*
 * Plugin entry point: on enable it attaches a command executor for each staff command, giving each
 * one this plugin instance, then saves the config with its defaults merged in and logs startup; on
 * disable it only logs.
 */
package me.nortarex.team.main;

import me.nortarex.team.commands.AdminCMD;
import me.nortarex.team.commands.BuilderCMD;
import me.nortarex.team.commands.DevCMD;
import me.nortarex.team.commands.ModCMD;
import me.nortarex.team.commands.SrModCMD;
import me.nortarex.team.commands.SupCMD;
import me.nortarex.team.commands.TeamCMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String Prefix = "§c§lDisplayTeam §7➤ ";
	/**
	 * Static handle to the running plugin, assigned in onEnable after the executors are created.
	 */
	public static Plugin main;

	public void onEnable() {
		registerCommands();
		loadConfig();
		main = this;
		Bukkit.getConsoleSender().sendMessage(Prefix + " §7Version 1.0 §agestartet§7!");
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + " §7Version 1.0 §cgestoppt§7!");
	}

	public void loadConfig() {
		// Copies missing default values into the loaded config so that saveConfig writes them to
		// disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void registerCommands() {
		this.getCommand("admin").setExecutor(new AdminCMD(this));
		this.getCommand("srmod").setExecutor(new SrModCMD(this));
		this.getCommand("mod").setExecutor(new ModCMD(this));
		this.getCommand("dev").setExecutor(new DevCMD(this));
		this.getCommand("builder").setExecutor(new BuilderCMD(this));
		this.getCommand("sup").setExecutor(new SupCMD(this));
		this.getCommand("team").setExecutor(new TeamCMD(this));

	}
}

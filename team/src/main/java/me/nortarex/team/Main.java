/*
 * Bukkit plugin entry point: enabling binds the team command to a Team executor, and enabling and
 * disabling each log a console line.
 */
package me.nortarex.team;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    public void onEnable() {
        registerCommands();
        System.out.println("[Plugin] Das Plugin ist Aktiv!");
    }

    public void onDisable() {
        System.out.println("[Plugin] Das Plugin ist nicht aktiv!");
    }

    public void registerCommands() {
        getCommand("team").setExecutor(new Team());
    }
}

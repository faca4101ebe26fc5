/*
 * Adds and removes names in the "Devs" string list of the plugin config, guarded by the
 * displayteam.manage permission. Every edit is written back with set and saved to disk at once,
 * and TeamCMD reads the same key to show developers with their online status.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DevCMD implements CommandExecutor {
    /**
     * Source of the config holding Devs; set once by the constructor.
     */
    private Main plugin;

    public DevCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Needs exactly two arguments, a case-insensitive add or remove followed by a player name. Any
     * other shape does nothing and sends no reply. It still returns true, so no usage text is
     * shown.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String>Dev = this.plugin.getConfig().getStringList("Devs");
                    // Case matters here: "Steve" does not match a stored "steve". Only the first
                    // equal entry is removed.
                    if(Dev.contains(args[1])) {
                        Dev.remove(args[1]);
                        this.plugin.getConfig().set("Devs", Dev);
                        this.plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        sender.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String>Dev = this.plugin.getConfig().getStringList("Devs");
                    // Appended unconditionally, so adding an existing name twice stores it twice.
                    Dev.add(args[1]);
                    this.plugin.getConfig().set("Devs", Dev);
                    this.plugin.saveConfig();
                    sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt! Als §bDev§7.");
                }
            }
        } else {
            // Without the permission only this reply is sent.
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }

        return true;
    }
}

/*
 * Lets a sender with the displayteam.manage permission add or remove a name in the "Admins" string
 * list of the plugin config. Each change reads the list, edits it locally, writes it back with set
 * and saves the config file, so TeamCMD sees the new roster on its next run.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AdminCMD implements CommandExecutor {
    /**
     * Plugin whose config holds the Admins list; set once by the constructor.
     */
    private Main plugin;

    public AdminCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Expects exactly two arguments: a subcommand (add or remove, in any case) and a name. Any
     * other count or subcommand does nothing. Always returns true, so Bukkit never shows the usage
     * text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String> Admin = plugin.getConfig().getStringList("Admins");
                    // The name match is case-sensitive, unlike the subcommand, and remove drops
                    // only the first matching entry.
                    if (Admin.contains(args[1])) {
                        Admin.remove(args[1]);
                        plugin.getConfig().set("Admins", Admin);
                        plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        sender.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String> Admin = plugin.getConfig().getStringList("Admins");
                    // There is no duplicate check, so adding a listed name appends a second copy,
                    // and one remove then leaves one behind.
                    Admin.add(args[1]);
                    plugin.getConfig().set("Admins", Admin);
                    plugin.saveConfig();
                    sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt!");
                }
            }
        } else {
            // Senders without the permission get only this message, whatever the arguments.
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }
        return true;
    }
}

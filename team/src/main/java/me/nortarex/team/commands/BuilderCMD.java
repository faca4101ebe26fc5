/*
 * Manages the "Builder" string list in the plugin config for senders holding displayteam.manage.
 * Add appends a name and remove deletes one, and both write the list back and save the config file
 * immediately. TeamCMD prints these entries under the label Build.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BuilderCMD implements CommandExecutor {
    /**
     * Plugin instance whose config stores the Builder list; assigned once in the constructor.
     */
    private Main plugin;

    public BuilderCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Acts only on two arguments (add or remove, case-insensitive, then a name). Other input is
     * silently ignored. The true return suppresses Bukkit's usage message.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String> Build = plugin.getConfig().getStringList("Builder");
                    // Contains uses exact, case-sensitive name equality, and remove deletes only
                    // the first occurrence.
                    if (Build.contains(args[1])) {
                        Build.remove(args[1]);
                        plugin.getConfig().set("Builder", Build);
                        plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        sender.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String> Build = plugin.getConfig().getStringList("Builder");
                    // Appends without checking, so a repeated add creates duplicate entries that
                    // TeamCMD prints twice.
                    Build.add(args[1]);
                    plugin.getConfig().set("Builder", Build);
                    plugin.saveConfig();
                    sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt! Als §2Builder§7.");
                }
            }
        } else {
            // Reached only when the permission is missing; nothing in the config is read or
            // changed.
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }
        return true;
    }
}

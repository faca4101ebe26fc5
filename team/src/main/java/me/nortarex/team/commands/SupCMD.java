/*
 * Maintains the "Supporter" string list in the plugin config for senders with displayteam.manage.
 * The add and remove subcommands edit the list, then write it back and save the config file
 * immediately. TeamCMD prints these names last, under the label Sup.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SupCMD implements CommandExecutor {
    /**
     * Plugin whose config stores the Supporter list; set once by the constructor.
     */
    private Main plugin;

    public SupCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Requires exactly two arguments: add or remove in any case, plus a name. Other input is
     * ignored without a reply. Always returns true, so Bukkit shows no usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String>Sup = plugin.getConfig().getStringList("Supporter");
                    // Case-sensitive name comparison; only the first matching entry is removed.
                    if (Sup.contains(args[1])) {
                        Sup.remove(args[1]);
                        plugin.getConfig().set("Supporter", Sup);
                        plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        sender.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String>Sup = plugin.getConfig().getStringList("Supporter");
                    // Unconditional append, so re-adding a listed supporter creates a duplicate
                    // entry.
                    Sup.add(args[1]);
                    plugin.getConfig().set("Supporter", Sup);
                    plugin.saveConfig();
                    sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt! Als §9Sup§7.");
                }
            }
        } else {
            // Sent instead of any change when the permission check fails.
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }
        return true;
    }
}

/*
 * Keeps the "Mods" string list in the plugin config for senders with displayteam.manage.
 * Subcommand add appends a name and remove deletes one. After either edit the list is set back and
 * the config is saved, and TeamCMD reads it to list moderators.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ModCMD implements CommandExecutor {
    /**
     * Plugin whose config holds the Mods list; set only in the constructor.
     */
    private Main plugin;

    public ModCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Takes exactly two arguments (add or remove in any case, then a name). Other argument counts
     * or words fall through silently, and the method always returns true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String>Mod = plugin.getConfig().getStringList("Mods");
                    // Exact, case-sensitive lookup, and remove deletes just the first matching
                    // name.
                    if (Mod.contains(args[1])) {
                        Mod.remove(args[1]);
                        plugin.getConfig().set("Mods", Mod);
                        plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        // The wording of this reply differs from the other role commands, but the
                        // meaning is the same: the name is not listed.
                        sender.sendMessage(Main.Prefix + "§cDieses Teammitglied ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String>Mod = plugin.getConfig().getStringList("Mods");
                    // No check for an existing entry, so duplicates accumulate on repeated adds.
                    Mod.add(args[1]);
                    plugin.getConfig().set("Mods", Mod);
                    plugin.saveConfig();
                    sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt! Als §cMod§7.");
                }
            }
        } else {
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }
        return true;
    }
}

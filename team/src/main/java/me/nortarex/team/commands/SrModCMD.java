/*
 * Edits the "SrMods" string list in the plugin config when the sender holds displayteam.manage. A
 * name is appended or removed, then the list is stored back with set and the config file is saved.
 * TeamCMD shows these entries right after the admins.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SrModCMD implements CommandExecutor {
    /**
     * Plugin instance providing the config with SrMods; assigned once.
     */
    private Main plugin;

    public SrModCMD(Main main) {
        this.plugin = main;
    }

    /**
     * Only two-argument calls are handled: add or remove, case-insensitive, then the name.
     * Everything else produces no output. The constant true return keeps Bukkit from printing
     * usage.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("displayteam.manage")) {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("remove")) {
                    List<String> SrMod = this.plugin.getConfig().getStringList("SrMods");
                    // The check is case-sensitive, and remove takes out only the first equal entry
                    // if the name was added twice.
                    if (SrMod.contains(args[1])) {
                        SrMod.remove(args[1]);
                        this.plugin.getConfig().set("SrMods", SrMod);
                        this.plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7vom Team entfernt!");
                    } else {
                        sender.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht im Team!");
                    }
                } else if (args[0].equalsIgnoreCase("add")) {
                    List<String> SrMod = this.plugin.getConfig().getStringList("SrMods");
                    // Appends even when the name is already present, leaving duplicate roster
                    // lines.
                    SrMod.add(args[1]);
                    this.plugin.getConfig().set("SrMods", SrMod);
                    this.plugin.saveConfig();
                        sender.sendMessage(Main.Prefix + "§7Du hast den Spieler §c" + args[1] + " §7zum Team hinzugefügt! Als §cSrMod§7.");

                }
            }
        } else {
            // Only this message is sent to a sender without the permission.
            sender.sendMessage(Main.Prefix + "§cKein Recht!");
        }
        return true;
    }
}

/*
 * Answers the team command with the online status of four fixed staff names. With no arguments it
 * looks up each name in turn and sends the sender one coloured line per name, either Online or
 * Offline. Any argument gets a usage hint instead.
 */
package me.nortarex.team;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Team implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            // Bukkit.getPlayer searches only online players, so a non-null result means the name
            // is currently online.
            if (Bukkit.getPlayer("ExampleAdmin") != null) {
                // The § codes set chat colours and styles: grey separators, a rank colour, then
                // green italic for Online.
                sender.sendMessage("§7|§4 Admin§7 |§4 ExampleAdmin§7> §a§oOnline");
        } else if (Bukkit.getPlayer("ExampleAdmin") == null) {
                sender.sendMessage("§7|§4 Admin§7 |§4 ExampleAdmin§7> §c§oOffline");
            }

        if (Bukkit.getPlayer("ExampleSrMod") != null) {
                sender.sendMessage("§7|§c SrMod§7 |§c ExampleSrMod§7> §a§oOnline");
        } else if (Bukkit.getPlayer("ExampleSrMod") == null) {
                sender.sendMessage("§7|§c SrMod§7 |§c ExampleSrMod§7> §c§oOffline");
            }

        if (Bukkit.getPlayer("ExampleMod") != null) {
                sender.sendMessage("§7|§c Mod§7 |§c ExampleMod§7> §a§oOnline");
        } else if (Bukkit.getPlayer("ExampleMod") == null) {
                sender.sendMessage("§7|§c Mod§7 |§c ExampleMod§7> §c§oOffline");
            }



        if (Bukkit.getPlayer("ExampleBuilder") != null) {
                sender.sendMessage("§7|§2 Builder§7 |§2 ExampleBuilder§7> §a§oOnline");
            } else if (Bukkit.getPlayer("ExampleBuilder") == null) {
                sender.sendMessage("§7|§2 Builder§7 |§2 ExampleBuilder§7> §c§oOffline");
            }


        } else {
            // Any argument at all counts as wrong usage.
            sender.sendMessage("§cRichtige Benutzung: /team");
        }
        // True, so Bukkit sends no usage text after the reply.
        return true;
    }


}

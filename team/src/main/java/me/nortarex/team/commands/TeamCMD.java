/*
 * Prints every configured team member to the command sender, each with an online or offline
 * marker. It reads six string lists from the plugin config, the ones the role commands maintain,
 * in a fixed order: Admins, SrMods, Mods, Devs, Builder, Supporter. Each name is looked up among
 * the players currently on the server to pick the status text. The six loops differ only in config
 * key, label and colour code.
 */
package me.nortarex.team.commands;

import java.util.List;

import me.nortarex.team.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamCMD implements CommandExecutor {

    /**
     * Plugin whose config provides all six role lists; set once by the constructor.
     */
    private Main plugin;

    public TeamCMD(Main main) {
        this.plugin = main;
    }


    /**
     * There is no permission check and the arguments are ignored, so any sender, the console
     * included, gets the full roster. A missing key gives an empty list, which prints nothing for
     * that role.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            List<String>Admin = plugin.getConfig().getStringList("Admins");
            for (int i = 0; i < Admin.size(); i++) {
                String Adminname = Admin.get(i);
                // Bukkit.getPlayer returns null when no online player is found for the name, and
                // that selects the Offline line. For example, with Admins [A, B] and only A
                // online, the sender sees A Online, then B Offline.
                Player Administrator = Bukkit.getPlayer(Adminname);
                if (Administrator != null) sender.sendMessage("§4Admin §8| §4" + Adminname + " §8» §aOnline");
                else {
                    sender.sendMessage("§4Admin §8| §4" + Adminname + " §8» §cOffline");
                }
            }
            // A name stored under several roles is printed once per role, each time with its own
            // status check.
            List<String>SrMod = plugin.getConfig().getStringList("SrMods");
            for (int i = 0; i < SrMod.size(); i++) {
                String SrModname = SrMod.get(i);
                Player SeniorModerator = Bukkit.getPlayer(SrModname);
                if (SeniorModerator != null) sender.sendMessage("§cSrMod §8| §c" + SrModname + " §8» §aOnline");
                else {
                    sender.sendMessage("§cSrMod §8| §c" + SrModname + " §8» §cOffline");
                }
            }
            List<String>Mod = plugin.getConfig().getStringList("Mods");
            for (int i = 0; i < Mod.size(); i++) {
                String Modname = Mod.get(i);
                Player Moderator = Bukkit.getPlayer(Modname);
                if (Moderator != null) sender.sendMessage("§cMod §8| §c" + Modname + " §8» §aOnline");
                else {
                    sender.sendMessage("§cMod §8| §c" + Modname + " §8» §cOffline");
                }
            }
            // Developers follow the moderators and precede the builders in the output.
            List<String>Dev = plugin.getConfig().getStringList("Devs");
            for (int i = 0; i < Dev.size(); i++) {
                String devname = Dev.get(i);
                Player Developer = Bukkit.getPlayer(devname);
                if (Developer != null) sender.sendMessage("§bDev §8| §b" + devname + " §8» §aOnline");
                else {
                    sender.sendMessage("§bDev §8| §b" + devname + " §8» §cOffline");
                }
            }
            // The config key is Builder, but the printed label is Build.
            List<String>Build = plugin.getConfig().getStringList("Builder");
            for (int i = 0; i < Build.size(); i++) {
                String Buildname = Build.get(i);
                Player Builder = Bukkit.getPlayer(Buildname);
                if (Builder != null) sender.sendMessage("§2Build §8| §2" + Buildname + " §8» §aOnline");
                else {
                    sender.sendMessage("§2Build §8| §2" + Buildname + " §8» §cOffline");
                }
            }
            // Supporters are printed last, after all other roles.
            List<String>Sup = plugin.getConfig().getStringList("Supporter");
            for (int i = 0; i < Sup.size(); i++) {
                String Supname = Sup.get(i);
                Player Supporter = Bukkit.getPlayer(Supname);
                if (Supporter != null) sender.sendMessage("§9Sup §8| §9" + Supname + " §8» §aOnline");
                else {
                    sender.sendMessage("§9Sup §8| §9" + Supname + " §8» §cOffline");
                }
            }

            // Always true, so Bukkit never shows the usage message for this command.
            return true;
    }
}

// A stand-in for the Bukkit API, which no registry here serves: only the members the plugin calls.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public interface Server {
    Player getPlayer(String name);

    CommandSender getConsoleSender();
}

// A stand-in for the Bukkit API, which no registry here serves: only the members the plugin calls.
package org.bukkit.command;

/**
 * A command declared in plugin.yml; the server runs it through the executor the plugin sets.
 */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}

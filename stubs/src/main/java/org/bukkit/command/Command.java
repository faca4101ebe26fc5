// A stand-in for the Bukkit API, which no registry here serves: only the members the plugin calls.
package org.bukkit.command;

public abstract class Command {
}

// A stand-in for the Bukkit API, which no registry here serves: only the members the plugin calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    boolean copyDefaults;

    /**
     * With true, saving also writes the defaults that the file lacks.
     */
    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}

// A stand-in for a Minecraft server, which no registry here serves: it loads the plugin that
// plugin.yml on the classpath names and lets a user type lines on the console as players or as
// the console itself.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads lines until "stop" or the end of input: "join NAME", "quit NAME", "op NAME" (every
 * permission), "NAME /COMMAND ARG ..." and "/COMMAND ARG ..." (the console, with every permission).
 * The console shows messages without their § colour codes, and a message sent to a player as
 * "[NAME] message".
 */
public class ConsoleServer implements Server {
    private final File folder;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> online = new HashMap<>();
    private final Set<String> ops = new HashSet<>();

    /**
     * A server that runs in folder (the plugin's data goes to plugins/NAME/ there) and prints to out.
     */
    public ConsoleServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        new ConsoleServer(new File("."), out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /**
     * Loads and enables the plugin, runs the typed lines, then disables it.
     */
    public void run(BufferedReader in) throws Exception {
        JavaPlugin plugin = load();
        Bukkit.setServer(this);
        plugin.onEnable();
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            handle(line.trim().split("\\s+"));
        }
        plugin.onDisable();
    }

    @SuppressWarnings("unchecked")
    private JavaPlugin load() throws Exception {
        Map<String, Object> description;
        try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(key(name), new PluginCommand());
        }
        JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
        return plugin;
    }

    private void handle(String[] words) {
        String first = words[0];
        if (words.length == 2 && first.equals("join")) {
            online.put(key(words[1]), new OnlinePlayer(words[1]));
            print(words[1] + " joined the game");
        } else if (words.length == 2 && first.equals("quit")) {
            online.remove(key(words[1]));
            print(words[1] + " left the game");
        } else if (words.length == 2 && first.equals("op")) {
            ops.add(key(words[1]));
            print(words[1] + " is now an operator");
        } else if (words.length >= 2 && words[1].startsWith("/")) {
            Player player = online.get(key(first));
            if (player == null) {
                print(first + " is not online");
            } else {
                dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (first.startsWith("/")) {
            dispatch(getConsoleSender(), first.substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (!first.isEmpty()) {
            print("Type: join NAME, quit NAME, op NAME, NAME /COMMAND ARG ..., /COMMAND ARG ... or stop");
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = commands.get(key(label));
        if (command == null) {
            print("Unknown command: /" + label);
            return;
        }
        try {
            command.execute(sender, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            print("Error in /" + label + ": " + e);
        }
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private void print(String message) {
        out.println(message.replaceAll("§.", ""));
    }

    public Player getPlayer(String name) {
        return online.get(key(name));
    }

    public CommandSender getConsoleSender() {
        return new CommandSender() {
            public void sendMessage(String message) {
                print(message);
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        };
    }

    private class OnlinePlayer implements Player {
        private final String name;

        OnlinePlayer(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            print("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            return ops.contains(key(name));
        }
    }
}

package me.nortarex.team.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.ConsoleServer;

/**
 * Runs the plugin in the stand-in server, as it loads the real plugin.yml, and reads its replies.
 */
class MainTest {
    /**
     * Pairs each command label with the config.yml list it edits; the second column is the key
     * read back from the saved file.
     */
    private static final String[][] RANKS = {
        {"admin", "Admins"}, {"srmod", "SrMods"}, {"mod", "Mods"},
        {"dev", "Devs"}, {"builder", "Builder"}, {"sup", "Supporter"}};

    @TempDir
    Path folder;

    private List<String> run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The trailing stop ends run and disables the plugin, so its stop message is the last
        // line.
        String input = String.join("\n", lines) + "\nstop\n";
        new ConsoleServer(folder.toFile(), new PrintStream(bytes, true, StandardCharsets.UTF_8))
                .run(new BufferedReader(new StringReader(input)));
        return List.of(bytes.toString(StandardCharsets.UTF_8).split("\n"));
    }

    private Map<String, List<String>> config() throws Exception {
        return new Yaml().load(Files.readString(folder.resolve("plugins/DisplayTeam/config.yml")));
    }

    @Test
    void startsAnswersEveryCommandAndStops() throws Exception {
        List<String> out = run("join Steve", "Steve /admin", "Steve /srmod", "Steve /mod", "Steve /dev",
                "Steve /builder", "Steve /sup", "Steve /team");
        assertEquals("DisplayTeam ➤  Version 1.0 gestartet!", out.get(0));
        // Steve is not op, so all six rank commands are refused, while /team answers without any
        // permission.
        assertEquals(6, out.stream().filter(line -> line.equals("[Steve] DisplayTeam ➤ Kein Recht!")).count());
        assertTrue(out.contains("[Steve] Admin | ExampleAdmin » Offline"));
        assertEquals("DisplayTeam ➤  Version 1.0 gestoppt!", out.get(out.size() - 1));
    }

    @Test
    void rankCommandsEditTheirOwnListsAcrossRestarts() throws Exception {
        for (String[] rank : RANKS) {
            List<String> out = run("join Steve", "op Steve", "Steve /" + rank[0] + " add Name" + rank[0]);
            // Index 3 follows the start, join and op lines; startsWith allows more text after the
            // name.
            assertTrue(out.get(3).startsWith("[Steve] DisplayTeam ➤ Du hast den Spieler Name" + rank[0]
                    + " zum Team hinzugefügt!"), out.get(3));
        }
        Map<String, List<String>> config = config();
        for (String[] rank : RANKS) {
            for (String[] other : RANKS) {
                // rank == other holds only for the same RANKS row, so each name must be in its own
                // list and no other.
                assertEquals(rank == other, config.get(other[1]).contains("Name" + rank[0]), other[1]);
            }
        }
        for (String[] rank : RANKS) {
            List<String> out = run("/" + rank[0] + " add Console", "join Steve", "op Steve",
                    "Steve /" + rank[0] + " remove Name" + rank[0]);
            // The console has every permission, so its reply comes at index 1, before the join and
            // op lines.
            assertTrue(out.get(1).startsWith("DisplayTeam ➤ Du hast den Spieler Console zum Team hinzugefügt!"), out.get(1));
            assertEquals("[Steve] DisplayTeam ➤ Du hast den Spieler Name" + rank[0] + " vom Team entfernt!", out.get(4));
            assertFalse(config().get(rank[1]).contains("Name" + rank[0]));
            assertTrue(config().get(rank[1]).contains("Console"));
        }
    }

    @Test
    void teamListsSectionsInOrderWithOnlineState() throws Exception {
        run("join Steve", "op Steve", "Steve /sup add Sue", "Steve /dev add Dan", "Steve /admin add Bob");
        // bob joins in lower case, yet Bob shows Online because the server looks players up
        // ignoring case.
        List<String> out = run("join Steve", "join bob", "Steve /team", "/team");
        List<String> lines = List.of(
                "Admin | ExampleAdmin » Offline",
                "Admin | Bob » Online",
                "SrMod | ExampleSrMod » Offline",
                "Mod | ExampleMod » Offline",
                "Dev | Dan » Offline",
                "Build | ExampleBuilder » Offline",
                "Sup | Sue » Offline");
        // Indexes 3 to 9 are Steve's seven lines; the console's copy runs from 10 up to the stop
        // message.
        assertEquals(lines.stream().map(line -> "[Steve] " + line).toList(), out.subList(3, 10));
        assertEquals(lines, out.subList(10, out.size() - 1));
    }

    @Test
    void refusesOrIgnoresBadInput() throws Exception {
        // Steve is made op before joining, which works because operators are kept by name.
        List<String> out = run("join Tom", "Tom /admin add Tom", "op Steve", "join Steve",
                "Steve /admin remove Nobody", "Steve /admin add", "Steve /admin add Bob Carl", "Steve /admin list Bob");
        assertEquals("[Tom] DisplayTeam ➤ Kein Recht!", out.get(2));
        assertEquals("[Steve] DisplayTeam ➤ Der angegebene Spieler ist nicht im Team!", out.get(5));
        // The stop message right after the remove reply shows that the three malformed commands
        // printed nothing.
        assertEquals("DisplayTeam ➤  Version 1.0 gestoppt!", out.get(6));
        assertEquals(List.of("ExampleAdmin"), config().get("Admins"));
    }
}

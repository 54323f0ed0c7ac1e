/*
 * Drives the plug-in through the stub server with text lines and checks the exact messages it
 * sends back. The plug-in is enabled once, after config.yml is deleted, so the bundled default is
 * copied fresh, and every test starts with nobody online. A line is either "join NAME flags…" or
 * "SENDER /label args", and run returns only the messages sent to the last line's sender.
 */
package me.jot.staffList;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class StaffListTest {

    static final Server server = Bukkit.getServer();
    static final Path config = Path.of("plugins/StaffList/config.yml");

    @BeforeClass
    public static void enable() throws Exception {
        // Deleting the file first makes saveDefaultConfig write it again, which
        // startWritesConfigAndAnswers reads.
        Files.deleteIfExists(config);
        server.enable();
    }

    @Before
    public void nobodyOnline() {
        // Clearing the values view of the server's LinkedHashMap removes the entries themselves,
        // so every player goes offline.
        server.getOnlinePlayers().clear();
    }

    static List<String> run(String... lines) {
        // This stays null when no lines are given. Server.run clears a sender's messages before
        // each command, so only the last line's replies come back.
        List<String> sent = null;
        for (String line : lines) sent = server.run(line).messages;
        return sent;
    }

    @Test
    public void startWritesConfigAndAnswers() throws Exception {
        assertEquals("spacers: true", Files.readAllLines(config).get(2));
        assertEquals("§6Staff:", run("join dan", "dan /stafflist").get(1));
    }

    @Test
    public void listOpBeforeUserBeforeStaff() {
        // dan joins with no flags and is not in the list. The blank first and last lines are the
        // spacers that reloadReachesNextList turns off.
        assertEquals(List.of("", "§6Staff:", "§aann§7, §abob§b*§r§7, §acat§7.", "", "§7§b* = helper", ""),
                run("join ann op", "join bob stafflist.user stafflist.staff", "join cat stafflist.staff", "join dan",
                        "dan /stafflist"));
    }

    @Test
    public void vanishedHiddenLeavesNoStaff() {
        // ann is vanished and dan is not staff, so nobody is left and the empty-list line is sent.
        assertEquals(List.of("", "§6Staff:", "§cNo staff online.", ""),
                run("join ann op vanished", "join dan", "dan /stafflist"));
    }

    @Test
    public void vanishedShownToStafflistSee() {
        // Because eve has stafflist.see, the vanished ann is still listed, but in §8 instead of
        // the usual colour.
        assertEquals("§8ann§7.", run("join ann op vanished", "join eve stafflist.see", "eve /stafflist").get(2));
    }

    @Test
    public void consoleRefused() {
        // CONSOLE is not a Player, so the command refuses it.
        assertEquals(List.of("This command can only be executed by a player."), run("CONSOLE /stafflist"));
    }

    @Test
    public void reloadReachesNextList() throws Exception {
        // The test edits the copied file on disk and checks that reload picks up the change. It
        // then restores the original and reloads, so later tests see the default settings.
        String original = Files.readString(config);
        // Changing '&a' to '&e' turns ann's colour from §a into §e. Changing true to false turns
        // spacers off, which drops the blank first and last lines.
        Files.writeString(config, original.replace("'&a'", "'&e'").replace("true", "false"));
        // The stub's CONSOLE is an op, so it passes the reload permission check.
        assertEquals(List.of("§aReloaded."), run("CONSOLE /stafflist reload"));
        assertEquals(List.of("§6Staff:", "§eann§7.", "", "§7§b* = helper"), run("join ann op", "ann /stafflist"));
        Files.writeString(config, original);
        run("CONSOLE /stafflist reload");
    }

    @Test
    public void reloadWithoutPermission() {
        assertEquals(List.of("§cdan: no permission."), run("join dan", "dan /stafflist reload"));
    }

    @Test
    public void otherArgumentSendsNothing() {
        // No message at all means the executor returned true, because a false result would make
        // Server.run send "/stafflist".
        assertEquals(List.of(), run("join dan", "dan /stafflist list"));
    }
}

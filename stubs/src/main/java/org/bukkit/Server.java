// Minecraft server stand-in running one plug-in, not the real one.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final Map<String, Player> players = new LinkedHashMap<>();
    final Map<String, Command> commands = new HashMap<>();

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        // Only command names are read here. The usage, aliases and permission keys that Bukkit
        // takes from plugin.yml are ignored, so a false result always prints /label.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        Object main = Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        ((JavaPlugin) main).onEnable();
    }

    public CommandSender run(String line) {
        String[] words = line.trim().split("\\s+");
        List<String> rest = List.of(words).subList(2, words.length);
        if (words[0].equals("join")) {
            Player player = new Player(words[1], rest.contains("op"), rest, rest.contains("vanished"));
            players.put(words[1], player);
            return player;
        }
        CommandSender sender = words[0].equals("CONSOLE") ? new CommandSender("CONSOLE", true, List.of()) : players.get(words[0]);
        String label = words[1].substring(1);
        sender.messages.clear();
        // Like Bukkit, a false result sends the command's usage.
        if (!commands.get(label).execute(sender, label, rest.toArray(new String[0]))) sender.sendMessage("/" + label);
        return sender;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = Bukkit.getServer();
        server.enable();
        new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(server::run);
    }
}

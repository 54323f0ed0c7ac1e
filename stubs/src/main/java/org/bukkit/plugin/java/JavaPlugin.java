// Bukkit API stand-in, not the real one.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    FileConfiguration config;

    public abstract void onEnable();

    public File getDataFolder() {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        return new File("plugins", description.get("name"));
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // The configuration is loaded once and cached. Unlike Bukkit, the bundled config.yml is
        // not attached as defaults, so keys missing from the file read as null or false.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        return config;
    }

    public Command getCommand(String name) {
        return Bukkit.getServer().getCommand(name);
    }
}

// Bukkit API stand-in, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    YamlConfiguration(Object root) {
        super(root);
    }

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(new Yaml().load(Files.readString(file.toPath())));
        } catch (Exception e) {
            // Errors are swallowed silently here, while Bukkit logs them before it returns an
            // empty configuration.
            return new YamlConfiguration(null);
        }
    }
}

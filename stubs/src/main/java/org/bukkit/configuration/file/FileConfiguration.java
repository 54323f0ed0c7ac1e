// Bukkit API stand-in, not the real one.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

    final Object root;

    FileConfiguration(Object root) {
        this.root = root;
    }

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        // Defaults are never consulted, so a missing key gives false, where Bukkit would fall back
        // to defaults from the bundled config.yml.
        return Boolean.TRUE.equals(get(path));
    }
}

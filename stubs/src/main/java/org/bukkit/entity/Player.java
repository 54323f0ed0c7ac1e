// Bukkit API stand-in, not the real one.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public class Player extends CommandSender {

    final boolean vanished;

    public Player(String name, boolean op, List<String> permissions, boolean vanished) {
        super(name, op, permissions);
        this.vanished = vanished;
    }

    public boolean isOp() {
        return op;
    }

    public List<MetadataValue> getMetadata(String key) {
        // Only the join-time flag sets this value, whereas Bukkit's metadata comes from
        // setMetadata calls.
        if (vanished && key.equals("vanished")) return List.of(() -> true);
        return List.of();
    }
}

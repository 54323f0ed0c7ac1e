// Bukkit API stand-in, not the real one.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    final String name;
    protected final boolean op;
    final List<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op, List<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // In this stub an op passes every check, whereas Bukkit does not give ops a permission
        // declared with default false.
        return op || permissions.contains(permission);
    }

    public void sendMessage(String text) {
        System.out.println("[to " + name + "] " + text);
        messages.add(text);
    }
}

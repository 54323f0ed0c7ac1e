// Bukkit API stand-in, not the real one.
package org.bukkit;

public class Bukkit {

    static final Server server = new Server();

    public static Server getServer() {
        return server;
    }
}

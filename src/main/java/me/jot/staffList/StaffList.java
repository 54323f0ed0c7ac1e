/*
 * Enables the plug-in by publishing itself and its configuration through static fields, then gives
 * the stafflist command to StaffListCommand.
 */
package me.jot.staffList;

import java.io.File;

import me.jot.staffList.commands.StaffListCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffList extends JavaPlugin {

    public static StaffList plugin;
    public static FileConfiguration config;
    public static File cfile;

    @Override
    public void onEnable() {
        plugin = this;
        // This runs before getConfig so that the first load finds the bundled config.yml already
        // copied to disk.
        saveDefaultConfig();
        config = getConfig();
        cfile = new File(getDataFolder(), "config.yml");
        // The command must be declared in plugin.yml, or getCommand gives null here.
        getCommand("stafflist").setExecutor(new StaffListCommand());
    }
}

/*
 * Lists staff to the calling player or reloads the configuration. With no arguments it joins the
 * names from OnlineStaff with the configured separator color and sends them between the prefix and
 * info lines. With "reload" as the first argument it reloads the YAML file and hands the fresh
 * configuration to OnlineStaff, so both read the same values afterwards.
 */
package me.jot.staffList.commands;

import java.io.File;
import java.util.ArrayList;

import me.jot.staffList.StaffList;
import me.jot.staffList.utils.CC;
import me.jot.staffList.utils.OnlineStaff;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Both fields are captured once at class load; the reload branch below replaces config here and in
 * OnlineStaff.
 */
public class StaffListCommand implements CommandExecutor {

    static FileConfiguration config = StaffList.config;
    static File cfile = StaffList.cfile;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any first argument other than "reload" falls through and sends nothing.
        if (args.length == 0) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                String symbol = config.getString("symbol");
                String seperatorColor = config.getString("colors.seperator");
                ArrayList<String> staff = OnlineStaff.getStaff(player);
                StringBuilder staffMembers = new StringBuilder();
                // Each name but the last gets the separator color and ", ", and the last gets the
                // color and "."; names A and B with color &7 give "A&7, B&7.".
                for (int i = 0; i < staff.size(); i++) {
                    if (i == staff.size() - 1) {
                        String item = staff.get(i) + seperatorColor + ".";
                        staffMembers.append(item);
                    } else {
                        String item = staff.get(i) + seperatorColor + ", ";
                        staffMembers.append(item);
                    }
                }
                String prefix = config.getString("prefix");
                boolean spacers = config.getBoolean("spacers");
                // An empty list sends the no-staff line in place of both the names and the info
                // line.
                if (staff.size() == 0) {
                    String noStaff = config.getString("no-staff");
                    if (spacers) player.sendMessage(CC.translate(""));
                    player.sendMessage(CC.translate(prefix));
                    player.sendMessage(CC.translate(noStaff));
                    if (spacers) player.sendMessage(CC.translate(""));
                } else {
                    String listInfo = config.getString("list-info").replace("{symbol}", symbol);
                    if (spacers) player.sendMessage(CC.translate(""));
                    player.sendMessage(CC.translate(prefix));
                    player.sendMessage(CC.translate(staffMembers.toString()));
                    // This blank line between names and info is sent whether or not spacers is
                    // enabled.
                    player.sendMessage(CC.translate(""));
                    player.sendMessage(CC.translate(listInfo));
                    if (spacers) player.sendMessage(CC.translate(""));
                }
            } else {
                sender.sendMessage("This command can only be executed by a player.");
            }
        } else {
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("stafflist.reload")) {
                    // The chained assignment gives this class and OnlineStaff the same fresh
                    // object; without the OnlineStaff half, getStaff would keep using the old
                    // colors and symbol.
                    config = OnlineStaff.config = YamlConfiguration.loadConfiguration(cfile);
                    String reloadConfig = config.getString("reload-config");
                    sender.sendMessage(CC.translate(reloadConfig));
                } else {
                    String noPerm = config.getString("no-permission").replace("{player}", sender.getName());
                    sender.sendMessage(CC.translate(noPerm));
                }
            }
        }
        // Returning true on every path keeps Bukkit from echoing the command's usage text.
        return true;
    }
}

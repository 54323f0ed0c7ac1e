/*
 * Builds the colored names of online staff as seen by one viewer, testing each player for
 * operator, then stafflist.user, then stafflist.staff. If CheckVanish returns true, the name is
 * listed in the staff-name color for any viewer. Otherwise it appears in the vanished-name color
 * only when the viewer holds stafflist.see.
 */
package me.jot.staffList.utils;

import java.util.ArrayList;

import me.jot.staffList.StaffList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class OnlineStaff {

    /**
     * The reload command replaces this, and it is read on every call, so new values apply at once.
     */
    public static FileConfiguration config = StaffList.plugin.getConfig();

    public static ArrayList<String> getStaff(Player sender) {
        String symbol = config.getString("symbol");
        String staffNameColor = config.getString("colors.staff-name");
        String vanishedNameColor = config.getString("colors.vanished-name");
        ArrayList<Player> players = new ArrayList<>();
        ArrayList<String> staff = new ArrayList<>();
        players.addAll(Bukkit.getServer().getOnlinePlayers());
        for (Player player : players) {
            if (player.isOp()) {
                if (CheckVanish.isStaffVanished(player)) {
                    staff.add(staffNameColor + player.getName());
                    continue;
                }
                if (sender.hasPermission("stafflist.see")) {
                    staff.add(vanishedNameColor + player.getName());
                }
            } else if (player.hasPermission("stafflist.user")) {
                if (CheckVanish.isStaffVanished(player)) {
                    staff.add(staffNameColor + player.getName() + CC.translate(symbol + "&r"));
                    continue;
                }
                if (sender.hasPermission("stafflist.see")) {
                    staff.add(vanishedNameColor + player.getName() + CC.translate(symbol + "&r"));
                }
            } else if (player.hasPermission("stafflist.staff")) {
                if (CheckVanish.isStaffVanished(player)) {
                    staff.add(staffNameColor + player.getName());
                    continue;
                }
                if (sender.hasPermission("stafflist.see")) {
                    staff.add(vanishedNameColor + player.getName());
                }
            }
        }
        return staff;
    }
}

/*
 * Reads a player's "vanished" metadata so the staff list can decide whether that player counts as
 * visible.
 */
package me.jot.staffList.utils;

import org.bukkit.entity.Player;
import org.bukkit.metadata.MetadataValue;

public class CheckVanish {

    // Despite the name, true means the player is not vanished: no "vanished" value is true.
    public static boolean isStaffVanished(Player player) {
        for (MetadataValue value : player.getMetadata("vanished")) {
            if (value.asBoolean()) return false;
        }
        return true;
    }
}

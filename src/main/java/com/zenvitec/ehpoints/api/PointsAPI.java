/*
 * Static points operations on the eh_points table, keyed by the player's UUID string. get reads a
 * balance and treats a missing row as 0, set upserts it, and add, remove and has are each built as
 * a get followed by a set.
 */
package com.zenvitec.ehpoints.api;

import com.zenvitec.ehpoints.EhPointsPlugin;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.OfflinePlayer;

public class PointsAPI {
    public static void set(OfflinePlayer player, int balance) {

        String query = "INSERT INTO `eh_points` (`player`, `value`) VALUES ('%1$s', '%2$s') " +
                " ON DUPLICATE KEY UPDATE `value` = '%2$s'";

        // The balance is stored as given, so remove can leave a negative value.
        EhPointsPlugin.getDb().updateFast(query, player.getUniqueId().toString(), String.valueOf(balance));

    }

    public static void add(OfflinePlayer player, int number) {

        set(player, get(player) + number);

    }
    public static int get(OfflinePlayer player) {

        String query = "SELECT `value` FROM `eh_points` WHERE `player` = '%s'";

        try (ResultSet resultset = EhPointsPlugin.getDb().query(query, player.getUniqueId().toString())) {
            if (resultset.next()) {
                return resultset.getInt("value");
            } else {
                // A missing row reads as 0.
                return 0;
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void remove(OfflinePlayer player, int number) {
        set(player, get(player) - number);
    }

    /**
     * Returns true and deducts amount only when the balance covers it, so 10 points with amount 10
     * leaves 0; otherwise nothing is written.
     */
    public static boolean has(OfflinePlayer player, int amount) {
        int balance = get(player);
        if (balance >= amount) {
            remove(player, amount);
            return true;
        }
        return false;
    }
}

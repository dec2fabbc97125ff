/*
 * Registers a PlaceholderAPI hook under the plugin instance that resolves the "points" placeholder
 * to a player's balance from PointsAPI. onEnable calls it only after finding PlaceholderAPI, and
 * success is logged only when registration reports it.
 */
package com.zenvitec.ehpoints.hook;

import com.zenvitec.ehpoints.EhPointsPlugin;
import com.zenvitec.ehpoints.api.PointsAPI;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.entity.Player;

public class PlaceholderAPIHook {
    public static void setupPlaceholders() {
        boolean hooked = PlaceholderAPI.registerPlaceholderHook(EhPointsPlugin.getInstance(), new PlaceholderHook() {
            @Override
            public String onPlaceholderRequest(Player player, String identifier) {
                // Only the "points" identifier of a player is handled, and every such request
                // runs a database query.
                if (player != null && identifier.equals("points")) {
                    return String.valueOf(PointsAPI.get(player));
                }
                // Any other identifier, or a request without a player, yields null.
                return null;
            }
        });
        if (hooked) {
            EhPointsPlugin.getInstance().getLogger().info("Hooked into PlaceholderAPI!");
        }
    }
}

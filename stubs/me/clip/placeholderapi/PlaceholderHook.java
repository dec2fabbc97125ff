/* Stand-in for the PlaceholderAPI plug-in. */
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public abstract class PlaceholderHook {
    public abstract String onPlaceholderRequest(Player player, String identifier);
}

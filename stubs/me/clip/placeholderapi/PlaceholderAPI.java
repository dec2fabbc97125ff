/* Stand-in for the PlaceholderAPI plug-in: hooks by plug-in name fill %name_identifier%. */
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI {
    private static final Map<String, PlaceholderHook> hooks = new HashMap<>();
    private static final Pattern placeholder = Pattern.compile("%([^%_]+)_([^%]+)%");

    public static boolean registerPlaceholderHook(Plugin plugin, PlaceholderHook hook) {
        return hooks.putIfAbsent(plugin.getName().toLowerCase(), hook) == null;
    }

    public static String setPlaceholders(Player player, String text) {
        return placeholder.matcher(text).replaceAll(match -> {
            PlaceholderHook hook = hooks.get(match.group(1));
            String value = hook == null ? null : hook.onPlaceholderRequest(player, match.group(2));
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}

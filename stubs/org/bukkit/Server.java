/* Stand-in for the Bukkit server API. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * This is a class here, unlike Bukkit, where Server is an interface.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}

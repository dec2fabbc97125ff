/* Stand-in for the Bukkit server API: finds plug-ins by name, and loads and enables them. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Server server;

    public PluginManager(Server server) {
        this.server = server;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    // plugin.yml's "key: value" lines read as properties.
    public void loadPlugin() throws Exception {
        Properties yml = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            yml.load(in);
        }
        Class<?> main = Class.forName(yml.getProperty("main"));
        enablePlugin(yml.getProperty("name"), (JavaPlugin) main.getDeclaredConstructor().newInstance());
    }

    /**
     * This registers and enables in one step; Bukkit's enablePlugin only enables a plug-in that is
     * already loaded.
     */
    public void enablePlugin(String name, JavaPlugin plugin) {
        plugin.init(server, name);
        plugins.put(name, plugin);
        plugin.onEnable();
    }
}

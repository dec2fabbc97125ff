/* Stand-in for the Bukkit server API. */
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;

    // The server calls this before onEnable.
    public final void init(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        // A plain named logger here; Bukkit's plug-in logger also prefixes each message.
        return Logger.getLogger(name);
    }

    public void onEnable() {

    }
}

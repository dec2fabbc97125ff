/*
 * Holds the plugin's config version, starting at 1, and the debug flag that EhPointsPlugin passes
 * to its database; both constructors leave the debug flag false.
 */
package com.zenvitec.ehpoints;

import org.bukkit.plugin.Plugin;

public class Config {
    private int version = 1; /*Config version*/

    private boolean isDebug;

    public int getVersion() {
        return version;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public Config(Plugin plugin) {

    }

    public Config() {

    }

}

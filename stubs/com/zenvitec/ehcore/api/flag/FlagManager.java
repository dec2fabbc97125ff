/* Stand-in for the core library com.zenvitec.ehcore: EhPoints only creates it. */
package com.zenvitec.ehcore.api.flag;

import org.bukkit.plugin.Plugin;

public class FlagManager {
    public FlagManager(Plugin plugin) {

    }
}

/* Stand-in for the Bukkit server API. */
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

/**
 * Bukkit's Player has many more methods; here a lambda can implement it.
 */
public interface Player extends OfflinePlayer {
}

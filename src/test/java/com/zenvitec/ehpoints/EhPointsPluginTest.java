/*
 * Runs EhPoints against the stub server. Before each test, PlaceholderAPI and then EhPoints from
 * plugin.yml are enabled, with the database type passed as a system property that the Settings
 * stub reads. The tests then call PointsAPI for one player and check the stored balance.
 */
package com.zenvitec.ehpoints;

import static org.junit.Assert.*;

import com.zenvitec.ehpoints.api.PointsAPI;

import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class EhPointsPluginTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh player id and starts
     * with no stored row.
     */
    private final UUID id = UUID.randomUUID();
    /**
     * Player only declares getUniqueId here, so a lambda can implement it.
     */
    private final Player player = () -> id;

    @Before
    public void enable() throws Exception {
        enable("mysql");
    }

    private static void enable(String databaseType) throws Exception {
        System.setProperty("DATABASE_TYPE", databaseType);
        PluginManager plugins = new Server().getPluginManager();
        // Enabled before loadPlugin so that it is already in the plug-in map when EhPoints's
        // onEnable runs.
        plugins.enablePlugin("PlaceholderAPI", new JavaPlugin() { });
        plugins.loadPlugin();
    }

    @Test
    public void enableKeysTheTableSoSetOverwrites() throws Exception {
        // A primary key on eh_points means the second set replaces the row instead of adding
        // another one.
        assertTrue(EhPointsPlugin.getDb().getConnection().getMetaData().getPrimaryKeys(null, null, "eh_points").next());
        PointsAPI.set(player, 1);
        PointsAPI.set(player, 2);
        assertEquals(2, PointsAPI.get(player));
    }

    @Test
    public void getReadsSetAndZeroWithoutRow() {
        assertEquals(0, PointsAPI.get(player));
        PointsAPI.set(player, 10);
        assertEquals(10, PointsAPI.get(player));
    }

    @Test
    public void addAndRemoveChangeTheBalance() {
        PointsAPI.set(player, 10);
        PointsAPI.add(player, 5);
        assertEquals(15, PointsAPI.get(player));
        // 15 - 20 = -5, so remove does not stop at zero.
        PointsAPI.remove(player, 20);
        assertEquals(-5, PointsAPI.get(player));
    }

    @Test
    public void hasDeductsOnlyWhenTheBalanceCovers() {
        PointsAPI.set(player, 10);
        assertFalse(PointsAPI.has(player, 11));
        assertEquals(10, PointsAPI.get(player));
        // Spending 4 and then 6 uses exactly the 10 held, so a balance equal to the amount counts
        // as covering it.
        assertTrue(PointsAPI.has(player, 4));
        assertTrue(PointsAPI.has(player, 6));
        assertEquals(0, PointsAPI.get(player));
    }

    @Test
    public void placeholderShowsTheBalance() {
        PointsAPI.set(player, 42);
        // An unknown identifier is expected to come back unchanged.
        assertEquals("42 %ehpoints_other%", PlaceholderAPI.setPlaceholders(player, "%ehpoints_points% %ehpoints_other%"));
    }

    @Test
    public void otherDatabaseTypeUsesLocalDatabase() throws Exception {
        enable("local");
        assertTrue(EhPointsPlugin.getDb().getConnection().getMetaData().getURL().startsWith("jdbc:h2:"));
        PointsAPI.set(player, 7);
        assertEquals(7, PointsAPI.get(player));
    }
}

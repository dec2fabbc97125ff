/*
 * Bukkit entry point that sets up the plugin's shared state on enable. It stores itself and a
 * FlagManager in static fields, builds a Config, opens the database chosen by Settings and makes
 * sure the eh_points table exists, then registers placeholders when PlaceholderAPI is loaded.
 * PointsAPI and PlaceholderAPIHook reach the database and plugin only through the static getters,
 * so these return null until onEnable has run.
 */
package com.zenvitec.ehpoints;

import com.zenvitec.ehcore.Settings;
import com.zenvitec.ehcore.api.flag.FlagManager;
import com.zenvitec.ehcore.database.EhDatabase;
import com.zenvitec.ehpoints.hook.PlaceholderAPIHook;

import org.bukkit.plugin.java.JavaPlugin;

public class EhPointsPlugin extends JavaPlugin {
    private static FlagManager flagManager;
    private static EhPointsPlugin instance;
    private Config configuration;
    private static EhDatabase db;

    public void onEnable() {
        instance = this;
        flagManager = new FlagManager(this);
        // Configuration must exist before setupDatabase runs, because it reads the debug flag from
        // it.
        configuration = new Config(this);

        //setup database
        this.setupDatabase();

        //hook to placeholder api
        if (getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
            PlaceholderAPIHook.setupPlaceholders();
        } else {
            getLogger().info("PlaceholderAPI not found!");
        }
    }

    private boolean setupDatabase() {
        // Any DATABASE_TYPE other than "mysql" falls to the default, a database named "database"
        // built from the plugin alone.
        switch (Settings.Setting.DATABASE_TYPE.asString()) {
            case "mysql":
                String ip = Settings.Setting.DATABASE_IP.asString();
                // The database name is fixed here rather than read from Settings.
                String database = "zenvitec_minecraft_bungeecord";
                String user = Settings.Setting.DATABASE_USERNAME.asString();
                String pass = Settings.Setting.DATABASE_PASSWORD.asString();

                getInstance().getLogger().info("Conectando com o Banco de dados");
                db = new EhDatabase(this, ip, null, database, user, pass);

                break;
            default:
                db = new EhDatabase(this, "database");
                break;
        }
        db.setDebug(getConfiguration().isDebug());
        try {
            db.setup();
        } catch (Exception e) {
            // A failed setup logs its message and returns false, so the table check below is
            // skipped.
            getLogger().severe(e.getMessage());
            return false;
        }

        if (db.getConnection() != null) {
            //set the table
            getInstance().getLogger().info("[Database] Checando Banco de dados");
            if (!db.checkTable("eh_points")) {
                db.updateFast("CREATE TABLE IF NOT EXISTS `eh_points` (" +
                        "`player` varchar(255) NOT NULL, " +
                        "`value` int(20) NOT NULL DEFAULT '0'" +
                        ") ENGINE=InnoDB DEFAULT CHARSET=latin1");
                // The primary key on player is what lets PointsAPI.set replace an existing row
                // through ON DUPLICATE KEY UPDATE instead of adding a second one.
                db.updateFast("ALTER TABLE `eh_points` ADD PRIMARY KEY (`player`), ADD KEY `player` (`player`)");
            }

            return true;
        } else {
            return false;
        }


    }

    /**
     * The database connection is closed on shutdown.
     */
    public void onDisable() {
        try {
            // If db or its connection is null, the resulting exception is caught and only logged
            // as a warning.
            db.getConnection().close();
        } catch (Exception e) {
            getLogger().warning(e.getMessage());
        }
    }

    public static FlagManager getFlagManager() {
        return flagManager;
    }

    public static EhPointsPlugin getInstance() {
        return instance;
    }

    public Config getConfiguration() {
        return configuration;
    }

    public static EhDatabase getDb() {
        return db;
    }
}

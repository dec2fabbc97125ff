/* Stand-in for the core library com.zenvitec.ehcore: MySQL/MariaDB, or a local H2 file. Failures are logged. */
package com.zenvitec.ehcore.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.plugin.Plugin;

public class EhDatabase {
    private final Plugin plugin;
    private final String url;
    private String user;
    private String pass;
    private boolean debug;
    private Connection connection;

    public EhDatabase(Plugin plugin, String ip, String port, String database, String user, String pass) {
        this.plugin = plugin;
        this.url = "jdbc:mariadb://" + ip + (port == null ? "" : ":" + port) + "/" + database;
        this.user = user;
        this.pass = pass;
    }

    public EhDatabase(Plugin plugin, String name) {
        this.plugin = plugin;
        this.url = "jdbc:h2:./plugins/" + plugin.getName() + "/" + name + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE";
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setup() throws SQLException {
        connection = DriverManager.getConnection(url, user, pass);
    }

    public Connection getConnection() {
        return connection;
    }

    public boolean checkTable(String table) {
        try (ResultSet tables = connection.getMetaData().getTables(connection.getCatalog(), null, table, null)) {
            return tables.next();
        } catch (SQLException e) {
            plugin.getLogger().warning(e.getMessage());
            return false;
        }
    }

    public void updateFast(String sql, String... values) {
        query(sql, values);
    }

    public ResultSet query(String sql, String... values) {
        String formatted = String.format(sql, (Object[]) values);
        if (debug) {
            plugin.getLogger().info(formatted);
        }
        try {
            Statement statement = connection.createStatement();
            statement.closeOnCompletion();
            statement.execute(formatted);
            return statement.getResultSet();
        } catch (SQLException e) {
            plugin.getLogger().warning(e.getMessage());
            return null;
        }
    }
}

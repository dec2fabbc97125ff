/* Example: plays the server, enables EhPoints from plugin.yml and calls PointsAPI as another plug-in would. */
package example;

import com.zenvitec.ehpoints.api.PointsAPI;

import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
    public static void main(String[] args) throws Exception {
        PluginManager plugins = new Server().getPluginManager();
        if (!Boolean.getBoolean("withoutPlaceholderAPI")) {
            plugins.enablePlugin("PlaceholderAPI", new JavaPlugin() { });
        }
        plugins.loadPlugin();

        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + args[0]).getBytes());
        Player player = () -> id;
        int amount = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        switch (args[1]) {
            case "set" -> PointsAPI.set(player, amount);
            case "add" -> PointsAPI.add(player, amount);
            case "remove" -> PointsAPI.remove(player, amount);
            case "has" -> System.out.println("has: " + PointsAPI.has(player, amount));
            default -> { }
        }
        System.out.println("balance: " + PointsAPI.get(player));
        System.out.println(PlaceholderAPI.setPlaceholders(player, "placeholder: %ehpoints_points%"));
    }
}

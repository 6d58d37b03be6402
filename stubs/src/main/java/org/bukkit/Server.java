// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        new Server().start(".", args[0], new Scanner(System.in));
    }

    public void start(String folder, String jar, Scanner console) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) yml.get("name"), folder);
        Map<String, Map<String, String>> commands = (Map) yml.get("commands");
        plugin.onEnable();
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            Player player = players.get(words[0]);
            CommandSender sender = player == null ? System.out::println : player;
            int at = player == null ? 0 : 1;
            String label = words[at].replace("/", "");
            Map<String, String> command = commands.get(label.toLowerCase());
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            } else if (words[at].equals("click")) {
                player.itemInHand = new ItemStack(Integer.parseInt(words[2]));
                pluginManager.callEvent(new PlayerInteractEvent(player));
            } else if (command == null) {
                sender.sendMessage("Unknown command");
            } else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length))) {
                // The usage text goes out as a single message, unchanged; Bukkit replaces
                // <command> with the label and sends each line separately.
                sender.sendMessage(command.get("usage"));
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player[] getOnlinePlayers() {
        return players.values().toArray(new Player[0]);
    }
}

// Stand-in for a plug-in's base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, String name, String folder) {
        this.server = server;
        this.name = name;
        configFile = new File(folder, "plugins/" + name + "/config.yml");
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            // Writes a YAML dump of the parsed resource; Bukkit copies the file as is, keeping
            // comments.
            config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                // Read without the bundled config as defaults, unlike Bukkit.
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
            }
            return config;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            Files.writeString(configFile.toPath(), new Yaml().dump(getConfig().values));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

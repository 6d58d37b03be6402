// Stand-in for a config's values.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Keys are looked up flat; Bukkit splits dotted paths into nested sections.
     */
    public Object get(String key, Object def) {
        return values.getOrDefault(key, def);
    }

    public int getInt(String key, int def) {
        return values.get(key) instanceof Integer value ? value : def;
    }
}

// Stand-in for Bukkit's item types.
package org.bukkit;

public enum Material {
    YELLOW_FLOWER(37), RED_ROSE(38);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

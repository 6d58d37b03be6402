// Stand-in for a player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    public ItemStack itemInHand;
    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Only prints a line here; Bukkit actually removes the other player from this player's view.
     */
    public void hidePlayer(Player other) {
        System.out.println(name + " can no longer see " + other.name);
    }

    public void showPlayer(Player other) {
        System.out.println(name + " can see " + other.name);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void sendMessage(String text) {
        System.out.println("[" + name + "] " + text);
    }
}

/*
 * Lets a player hide or reveal every online player from their own view, either through the
 * hidem/showem commands or by interacting while holding a configured item. onEnable loads the
 * message texts and the notify flag from config into fields, which the command handler and the
 * interact listener then read. Each path checks a permission and then calls hidePlayer or
 * showPlayer for the acting player only.
 */
package me.grzegorz2047.hidethem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * These defaults stay in place only until onEnable replaces them with config values.
     */
    String hide = "Hidden all players";
    public String show = "All wisible";

    boolean notify = true;

    @Override
    public void onEnable() {
        // Registers this same object as the listener, so the interact handler below receives
        // events.
        getServer().getPluginManager().registerEvents(this, this);
        this.saveDefaultConfig();
        // The casts assume the stored values are a String and a Boolean; a value of another type
        // makes the cast throw.
        hide = (String) this.getConfig().get("hide", hide);
        show = (String) this.getConfig().get("show", show);
        notify = (Boolean) this.getConfig().get("notify", notify);
        this.saveConfig();
        System.out.println(getName() + " Dziala(Workin')");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and other non-player senders get false.
        if (!(sender instanceof Player)) {
            return false;
        }

        Player player = (Player) sender;
        // A player lacking the permission falls through to the next check and finally to return
        // false, the same as an unknown label.
        if ((commandLabel.equalsIgnoreCase("hidem")) && (player.hasPermission("hm.hidem"))) {
            Player[] worldPlayers = getServer().getOnlinePlayers();
            for (int i = 0; i < worldPlayers.length; i++) {
                Player gracz = worldPlayers[i];
                // The online list includes the sender, so the sender is passed to hidePlayer as
                // well.
                player.hidePlayer(gracz);
            }
            if (notify) {
                player.sendMessage(ChatColor.YELLOW + "@ " + hide);
            }
            return true;
        }
        if ((commandLabel.equalsIgnoreCase("showem")) && (player.hasPermission("hm.showem"))) {
            Player[] worldPlayers = getServer().getOnlinePlayers();
            for (int i = 0; i < worldPlayers.length; i++) {
                Player gracz = worldPlayers[i];
                player.showPlayer(gracz);
            }
            if (notify) {
                player.sendMessage(ChatColor.YELLOW + "@ " + show);
            }
            return true;
        }
        return false;
    }

    @EventHandler
    public void onPlayerInteractBlock(PlayerInteractEvent evt) {
        Player[] worldPlayers = getServer().getOnlinePlayers();
        int HideItemId = Material.YELLOW_FLOWER.getId();
        // Item ids are read from config on every interact event; the flower defaults apply when a
        // key is absent.
        HideItemId = this.getConfig().getInt("HideItemId", HideItemId);
        if ((evt.getPlayer().getItemInHand().getTypeId() == HideItemId) && evt.getPlayer().hasPermission("hm.hidem")) {

            for (int i = 0; i < worldPlayers.length; i++) {
                Player gracz = worldPlayers[i];
                evt.getPlayer().hidePlayer(gracz);
            }
            if (notify) {
                evt.getPlayer().sendMessage(ChatColor.YELLOW + "@ " + hide);
            }
        }

        int showItemId = Material.RED_ROSE.getId();
        showItemId = this.getConfig().getInt("showItemId", showItemId);
        // This check runs even after a hide, so if both ids are configured equal, one interaction
        // hides and then shows everyone.
        if ((evt.getPlayer().getItemInHand().getTypeId() == showItemId) && evt.getPlayer().hasPermission("hm.showem")) {

            for (int i = 0; i < worldPlayers.length; i++) {
                Player gracz = worldPlayers[i];
                evt.getPlayer().showPlayer(gracz);
            }

            if (notify) {
                // This path uses red, while the show command uses yellow.
                evt.getPlayer().sendMessage(ChatColor.RED + "@ " + show);
            }

        }
    }
}

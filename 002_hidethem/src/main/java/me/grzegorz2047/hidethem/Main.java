/*
 * Bukkit plugin that lets a player hide or reveal every online player from their own view, through
 * the hidem/showem commands or by interacting while holding a yellow flower or red rose. onEnable
 * reads the two message texts and the notify flag from config, and every handler then uses them.
 * Each path checks its hm.* permission, loops over the online players and, if notify is set, sends
 * the configured message.
 */
package me.grzegorz2047.hidethem;

import java.util.logging.Logger;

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
String  hide = "Hidden all players";
public String show = "All wisible";
boolean notify = true;
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		this.saveDefaultConfig();
		// Keys missing from config fall back to the field defaults; the casts expect a string and
		// a boolean to be stored.
		hide = (String) this.getConfig().get("hide", hide);
		show = (String) this.getConfig().get("show", show);
		notify = (Boolean) this.getConfig().get("notify", notify);
		this.saveConfig();
		System.out.println(this.getName() + " Dziala(Workin')");
	}
	
	/**
	 * Returns false for console senders and for a label or permission mismatch, so Bukkit reports
	 * a usage failure.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)){
			return false;
		}
		Logger log = this.getLogger();
		Player player =(Player) sender;
		// Matches the label as typed, so an alias of the command would fall through to the error
		// branch.
		if(commandLabel.equalsIgnoreCase("hidem") && (player.hasPermission("hm.hidem"))) {
				Player gracz;
				Player[] onlinePlayers = this.getServer().getOnlinePlayers();
				for (int i = 0; i < onlinePlayers.length; i++) {
					gracz = onlinePlayers[i];
					player.hidePlayer(gracz);
				}

				if(notify) player.sendMessage(ChatColor.YELLOW+"@ "+hide);
				return true;		
		}
		
		if(commandLabel.equalsIgnoreCase("showem") && (player.hasPermission("hm.showem"))) {
				Player gracz;
				Player[] onlinePlayers = this.getServer().getOnlinePlayers();
				for (int i = 0; i < onlinePlayers.length; i++) {
					gracz = onlinePlayers[i];
					player.showPlayer(gracz);
				}
				if(notify) player.sendMessage(ChatColor.YELLOW+"@ "+show);
				return true;
		}	
	
		log.info("Error");
		player.sendMessage("error");
		return false;
	}

	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent evt) {
		Player gracz;
		Player[] onlinePlayers = this.getServer().getOnlinePlayers();
		// Compares numeric item type ids; the rose check below runs independently of this one.
		if (evt.getPlayer().getItemInHand().getTypeId() == Material.YELLOW_FLOWER.getId() && evt.getPlayer().hasPermission("hm.hidem")) {
			for (int i = 0; i < onlinePlayers.length; i++) {
				gracz = onlinePlayers[i];
				evt.getPlayer().hidePlayer(gracz);
				
			}
			if(notify) evt.getPlayer().sendMessage(ChatColor.YELLOW+"@ "+hide);
		}
		if (evt.getPlayer().getItemInHand().getTypeId() == Material.RED_ROSE.getId() && evt.getPlayer().hasPermission("hm.showem")) {
			for (int i = 0; i < onlinePlayers.length; i++) {
				gracz = onlinePlayers[i];
				evt.getPlayer().showPlayer(gracz);
			}
			if(notify) evt.getPlayer().sendMessage(ChatColor.RED+"@ "+show);			
			return;
		}
	}
	
}

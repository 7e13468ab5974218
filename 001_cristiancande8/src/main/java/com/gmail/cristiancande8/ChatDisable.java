/*
 * A Bukkit plugin that lets players with permission block all chat, reopen it, clear the chat
 * window and broadcast prefixed announcements through the /chat command. The blocked state is
 * stored in the config key chat.status, where true means chat is blocked, and it is saved to disk
 * each time it changes. The chat listener reads that key for every message and cancels chat from
 * ordinary players while it is true. Every user-facing text except the help menu and reload
 * messages comes from config and has its & colour codes translated.
 */
package com.gmail.cristiancande8;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatDisable extends JavaPlugin implements CommandExecutor, Listener {

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§6[§bChat§6] §aPlugin enable.");
		Bukkit.getPluginManager().registerEvents(this, this);

		// Defaults are written only when config.yml is absent, so a first run starts with chat
		// open (chat.status false).
		File config = new File(this.getDataFolder() + File.separator + "config.yml");
		if (!config.exists()) {
			this.getConfig().addDefault("chat.status", false);
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}

	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§6[§bChat§6] §cPlugin disabled.");
		// This copies the bundled config.yml only if no file exists on disk, so it leaves saved
		// values untouched.
		this.saveDefaultConfig();
	}

	/**
	 * This static flag follows the last enable or disable subcommand, but the chat listener
	 * decides from the config key instead.
	 */
	public static boolean chatDisabled = false;

	/**
	 * Only players holding chat.chat reach the subcommands. An unknown subcommand returns true
	 * without sending any reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("chat")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("chat.chat")) {
					if (args.length == 0) {
						p.sendMessage("§7§m----------------------------------------------------");
						p.sendMessage("§6§lChat Command List");
						p.sendMessage("§7§m----------------------------------------------------");
						p.sendMessage("§a/chat enable §bThis command activates chat");
						p.sendMessage("§a/chat disable §bThis command disables chat");
						p.sendMessage("§a/chat reload §bReload the config file");
						p.sendMessage("§a/chat clear §bDelete the chat");
						p.sendMessage("§a/chat bc §bBroadcast");
						p.sendMessage("§7§m----------------------------------------------------");
						p.sendMessage("§7Plugin by §6§lExampleDev");
						p.sendMessage("§7§m----------------------------------------------------");
						return true;
					}
					// The value is saved at once, so the blocked state survives a restart.
					if (args[0].equalsIgnoreCase("disable")) {
						getConfig().set("chat.status", true);
						saveConfig();

						String disable = getConfig().getString("command-disable-chat");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', disable));
						chatDisabled = true;
						return true;
					}
					if (args[0].equalsIgnoreCase("enable")) {
						getConfig().set("chat.status", false);
						saveConfig();

						String enable = getConfig().getString("command-enable-chat");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', enable));
						chatDisabled = false;
						return true;

					}
					if (args[0].equalsIgnoreCase("reload")) {
						// Like clear and bc, reload needs a second permission, and without it the
						// player gets no reply at all.
						if (p.hasPermission("chat.reload")) {
							Plugin plugin = this.getServer().getPluginManager().getPlugin("ChatDisable");
							// This reloads the file from disk, and saveConfig then writes those
							// reloaded values back unchanged.
							plugin.reloadConfig();
							saveConfig();
							p.sendMessage("§aRecharging Plugin...");
							p.sendMessage("§aRecharged correctly");
							p.sendMessage("§7Plugin by §6§lExampleDev");
						}
						return true;
					}

					if (args[0].equalsIgnoreCase("clear")) {
						if (p.hasPermission("chat.clear")) {
							String fina = getConfig().getString("end-clear");

							// A value of 100 broadcasts 100 blank lines, pushing older messages
							// off screen. A value of zero or below sends no blank lines, only the
							// end-clear text.
							int lines = getConfig().getInt("lines-to-clear");
							// cuantas lineas
							for (int i = 0; i < lines; i++) {
								Bukkit.broadcastMessage(" ");
							}
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', fina));

						}

						return true;
					}
					if (args[0].equalsIgnoreCase("bc")) {
						if (sender.hasPermission("chat.bc")) {
							StringBuilder message = new StringBuilder();

							// Words after "bc" are joined with a trailing space each. For example,
							// "/chat bc Hi &aall" becomes "Hi &aall " after the prefix, and then
							// the & codes are translated.
							for (int i = 1; i < args.length; i++) {
								message.append(args[i] + " ");
							}
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
									getConfig().getString("Broadcast-prefix") + message.toString()));

						}
						return true;
					}

					return true;
				}
				// Reached by players who lack chat.chat.
				String permiso = getConfig().getString("no-permission");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', permiso));

				return true;

			}

			// Reached by non-player senders such as the console.
			String permiso = getConfig().getString("no-permission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', permiso));
			return true;

		}

		String permiso = getConfig().getString("no-permission");
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', permiso));
		return true;

	}

	/**
	 * At HIGHEST priority this handler runs after lower-priority listeners, so they cannot undo
	 * its cancellation.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void HablarBien(AsyncPlayerChatEvent event) {
		String fail = getConfig().getString("text");
		// Unlike translateAlternateColorCodes, this replaces every ampersand, including ones not
		// followed by a colour code.
		fail = fail.replaceAll("&", "§");
		Player p = event.getPlayer();
		// Operators and chat.yes holders can still talk while chat is blocked.
		if (getConfig().getBoolean("chat.status")) {
			if (!p.isOp()) {
				if (!p.hasPermission("chat.yes")) {
					p.sendMessage(fail);
					event.setCancelled(true);
				}
			}
		}

	}

}

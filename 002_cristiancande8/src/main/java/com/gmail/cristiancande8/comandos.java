/*
 * Opens an anvil inventory for a player sender and tells any other sender, such as the console,
 * that the command is for players.
 */
package com.gmail.cristiancande8;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class comandos implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      ((Player) sender).openInventory(Bukkit.createInventory(sender, InventoryType.ANVIL));
    } else {
      sender.sendMessage("Players only.");
    }
    // Returns true in both cases, so Bukkit never shows the usage text.
    return true;
  }

}

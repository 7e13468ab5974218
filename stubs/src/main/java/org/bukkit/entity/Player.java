// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
  public Player(String name) { super(name); }
  /**
   * Prints the type; opens nothing.
   */
  public void openInventory(Inventory inventory) { sendMessage("opened " + inventory.getType()); }
}

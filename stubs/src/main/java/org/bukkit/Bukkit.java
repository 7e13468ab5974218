// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
  static Server server;

  public static Server getServer() { return server; }
  public static CommandSender getConsoleSender() { return server.senders.get("console"); }
  public static Server getPluginManager() { return server; }

  public static void broadcastMessage(String message) {
    for (CommandSender sender : server.senders.values()) sender.sendMessage(message);
  }

  /**
   * The returned inventory reports only its type; Bukkit's also holds items.
   */
  public static Inventory createInventory(Object owner, InventoryType type) { return () -> type; }
}

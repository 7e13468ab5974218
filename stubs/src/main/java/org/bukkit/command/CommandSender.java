// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
  private final String name;
  public final Set<String> permissions = new HashSet<>();

  public CommandSender(String name) { this.name = name; }
  /**
   * Prints to standard output instead of messaging.
   */
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }
  public boolean isOp() { return permissions.contains("op"); }
}

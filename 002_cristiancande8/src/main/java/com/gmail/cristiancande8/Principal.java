/*
 * On enable, the Bukkit plugin stores itself in a static field and routes the anvil command to
 * comandos.
 */
package com.gmail.cristiancande8;

import org.bukkit.plugin.java.JavaPlugin;

public class Principal extends JavaPlugin {

  public static JavaPlugin plugin;

  @Override
  public void onEnable() {
    plugin = this;
    getCommand("anvil").setExecutor(new comandos());
  }

}

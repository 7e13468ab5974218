// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin, CommandExecutor {
  private final Map<String, Command> commands = new HashMap<>();
  private YamlConfiguration config;

  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  public String getName() { return getServer().description.getString("name"); }
  public Server getServer() { return Bukkit.getServer(); }
  /**
   * Creates any name on demand; Bukkit returns null for commands plugin.yml lacks.
   */
  public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
  public File getDataFolder() { return new File("plugins", getName()); }
  private File file() { return new File(getDataFolder(), "config.yml"); }

  public YamlConfiguration getConfig() {
    if (config == null) reloadConfig();
    return config;
  }

  public void reloadConfig() {
    config = file().exists() ? YamlConfiguration.loadConfiguration(file()) : new YamlConfiguration();
    config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
  }

  public void saveConfig() {
    getDataFolder().mkdirs();
    try {
      getConfig().save(file());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Bukkit copies the bundled file verbatim; this saves the merged defaults through YAML instead.
   */
  public void saveDefaultConfig() {
    if (file().exists()) return;
    reloadConfig();
    config.options().copyDefaults(true);
    saveConfig();
  }
}

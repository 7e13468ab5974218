// Bukkit stand-in.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  public final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
  final Map<String, CommandSender> senders = new LinkedHashMap<>();
  final List<Listener> listeners = new ArrayList<>();
  JavaPlugin plugin;

  public static void main(String[] args) throws Exception {
    Server server = Bukkit.server = new Server();
    server.senders.put("console", new CommandSender("console"));
    server.plugin = (JavaPlugin) Class.forName(server.description.getString("main")).newInstance();
    server.plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNext(); ) server.run(in.skip("\\s*").nextLine());
    server.plugin.onDisable();
  }

  void run(String line) throws Exception {
    String[] words = line.split(" +"), who = words[0].split(",");
    CommandSender sender = senders.computeIfAbsent(who[0], Player::new);
    sender.permissions.addAll(Arrays.asList(who).subList(1, who.length));
    String text = line.substring(words[0].length()).trim();
    if (text.startsWith("/")) {
      Command command = plugin.getCommand(words[1].substring(1));
      (command.executor == null ? plugin : command.executor).onCommand(sender, command, command.getName(), Arrays.copyOfRange(words, 2, words.length));
    } else if (sender instanceof Player) {
      AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender);
      // Invokes each @EventHandler method with the chat event, ignoring priority and parameter
      // type, unlike Bukkit, which dispatches by event type and priority.
      for (Listener listener : listeners) for (java.lang.reflect.Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
      }
      if (!event.isCancelled()) Bukkit.broadcastMessage("<" + who[0] + "> " + text);
    }
  }

  public Server getPluginManager() { return this; }
  /**
   * Ignores the name and returns the one plugin, unlike Bukkit, which gives null for unknown
   * names.
   */
  public JavaPlugin getPlugin(String name) { return plugin; }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}

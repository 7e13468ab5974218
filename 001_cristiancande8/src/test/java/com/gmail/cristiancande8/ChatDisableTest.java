/*
 * Runs the plugin through the stub server on scripted sender lines and checks that the printed
 * output holds each expected pair of adjacent lines.
 */
package com.gmail.cristiancande8;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class ChatDisableTest {
  @Test
  public void everyChatJob() throws Exception {
    Path config = Paths.get("plugins/ChatDisable/config.yml");
    Files.deleteIfExists(config);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    System.setIn(new FilterInputStream(new ByteArrayInputStream(("bob,chat.chat /chat reload\nbob,chat.reload /chat reload\nalice hi\n"
        + "console /chat\nbob /chat\nbob /chat enable\nalice back\nbob /chat disable\nalice no\nbob,op /chat clear\nbob /chat bc hi\n").getBytes())) {
      @Override
      public int read(byte[] b, int off, int len) throws IOException {
        // Rewritten on every read, the first of which comes after onEnable, so a later reload sees
        // this text and status.
        Files.write(config, "text: Quiet\nchat:\n  status: true\n".getBytes());
        return super.read(b, off, len);
      }
    });
    Server.main(null);
    String chat = out.toString("UTF-8");
    // Broadcasts reach senders in first-seen order, console first, so each pair also checks who
    // got a line next.
    for (String part : new String[] {"§aPlugin enable.\n[bob] §aRecharging", "[alice] Quiet\n[console] §cNo permission.\n[bob] §7",
        "[bob] §aChat on.\n[console] <alice> back", "[bob] §cChat off.\n[alice] Quiet", "]  \n[console] §aCleared.",
        "[alice] §6[Broadcast] §fhi \n[console] §6[§bChat§6] §cPlugin disabled."}) {
      assertTrue(part, chat.contains(part));
    }
  }
}

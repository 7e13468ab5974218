/*
 * Feeds /anvil from a player and from the console through the stub server and expects exactly the
 * opened anvil, then the refusal.
 */
package com.gmail.cristiancande8;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class PrincipalTest {
  @Test
  public void anvilOpensForPlayersOnly() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream("alice /anvil\nconsole /anvil\n".getBytes()));
    System.setOut(new PrintStream(out));
    Server.main(null);
    assertEquals("[alice] opened ANVIL\n[console] Players only.\n", out.toString());
  }
}

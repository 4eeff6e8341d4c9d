/*
 * Runs TestThread1 in its own process and reads its output until both threads have each written a
 * line. Every line must name a thread and a count. The highest count read must pass 1, so the two
 * threads add to one shared counter. The process is killed at the end, however the test ends.
 */
package up5.mi.pary.jc.thread;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

class TestThread1Test {
  @Test
  void bothThreadsCountOnOneCompteur() throws Exception {
    Process p = processus(TestThread1.class);
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      boolean t1 = false, t2 = false;
      int dernier = 0;
      // Reads at most 2000 lines, so the test stops even if one thread never writes.
      for (int i = 0; i < 2000 && !(t1 && t2); i++) {
        String ligne = r.readLine();
        assertTrue(ligne.matches("t[12] operation \\d+"), ligne);
        t1 |= ligne.startsWith("t1");
        t2 |= ligne.startsWith("t2");
        // Keeps the highest count read, taken from after the last space.
        dernier = Math.max(dernier, Integer.parseInt(ligne.substring(ligne.lastIndexOf(' ') + 1)));
      }
      assertTrue(t1 && t2);
      assertTrue(dernier > 1);
    } finally {
      // The program keeps running, so it is killed once enough output has been read.
      p.destroyForcibly();
    }
  }
}

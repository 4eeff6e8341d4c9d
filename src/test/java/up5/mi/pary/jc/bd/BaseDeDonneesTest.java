/*
 * Runs the database programs against a local server, some in separate JVMs given the host through
 * -D. One test writes an older visit whose date text sorts after today's, then checks that the
 * visits come back in the order they were written. Another clears two accounts, then runs the
 * account program twice to see the balances grow with each run. The last points the host at an
 * unreachable port and checks that the error is printed and no connection is returned.
 */
package up5.mi.pary.jc.bd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import up5.mi.pary.jc.compte.CompteBD;
import up5.mi.pary.jc.compte.ConnectionBD;

/** Against the MariaDB server of this machine, set up by src/main/sql/schema.sql. */
class BaseDeDonneesTest {
  /**
   * Passed to each child JVM so its connection uses the local server.
   */
  static final String ICI = "-Dbd.hostname=localhost";

  @Test
  void testBdRecordsTheDateAndPrintsTheLastTwo() throws Exception {
    // an older visit whose text sorts after today's: the rows must come back in the order written
    Date maintenant = new Date(), avant = maintenant;
    // The loop steps back one day at a time until the older date's toString sorts after the
    // current one.
    do
      avant = new Date(avant.getTime() - 86400000L);
    while (avant.toString().compareTo(maintenant.toString()) <= 0);
    try (Connection c = TestBd.connecter("localhost", "dbuser", "PASSWORD", "dbuser")) {
      // REPLACE writes the older visit even if a row with the same key already exists.
      PreparedStatement ps = c.prepareStatement("REPLACE INTO dateExec(t1,t2) VALUES (?,'date')");
      ps.setString(1, avant.toString());
      ps.executeUpdate();
    }
    // TestBd runs in its own process and must print exactly two visits in a bracketed list.
    String sortie = sortie(processus(TestBd.class, ICI));
    assertTrue(sortie.matches("\\[[^,]+ \\$ date, [^,]+ \\$ date\\]\\s*"), sortie);
    // Takes the second entry's date text, between ", " and " $ date]".
    String dernier = sortie.substring(sortie.indexOf(", ") + 2, sortie.indexOf(" $ date]"));
    // The pattern matches Date.toString in a US locale, which is how the dates were written.
    Date visite = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(dernier);
    // The second visit falls within a second before the test began or later, so it is this run's
    // own visit and not the older row.
    assertTrue(visite.getTime() > maintenant.getTime() - 1000, sortie);
  }

  @Test
  void compteBdStoresTwoAccountsAndReloadsThemWithTheirOperations() throws Exception {
    try (Connection c = TestBd.connecter("localhost", "utilisateur", "YOUR_PASSWORD", "utilisateur")) {
      // Clears both names from both tables, so each run starts with no accounts under them.
      for (String table : new String[] {"compte", "operation"})
        for (String nom : new String[] {"Dupgond", "Durandf"}) {
          PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE nom=?");
          ps.setString(1, nom);
          ps.executeUpdate();
        }
    }
    System.setProperty("bd.hostname", "localhost"); // for the class's connection, made as it loads
    // Adds 0.5 to the first account before either run, which is why its balances end in .5.
    CompteBD.charger("Dupgond").addOperation(0.5);
    String premier = sortie(processus(CompteBD.class, ICI));
    // The first run brings the two accounts to 120.5 and 210.0.
    assertTrue(premier.contains("Dupgond 120.5 0.0\nDurandf 210.0 0.0\n"), premier);
    String second = sortie(processus(CompteBD.class, ICI));
    // The second run adds the same amounts again: 120.5 + 120 = 240.5 and 210 + 210 = 420.
    assertTrue(second.contains("Dupgond 240.5 0.0\nDurandf 420.0 0.0\n"), second);
  }

  @Test
  void connectionBdPrintsTheErrorAndReturnsNullWhenTheServerIsUnreachable() throws Exception {
    String avant = System.getProperty("bd.hostname");
    // Port 1 on the local machine is taken as unreachable, so the connection attempt fails.
    System.setProperty("bd.hostname", "localhost:1");
    try {
      String sortie = console(Appel.class);
      assertTrue(sortie.contains("CommunicationsException"), sortie);
    } finally {
      if (avant == null) System.clearProperty("bd.hostname");
      else System.setProperty("bd.hostname", avant);
    }
  }

  /**
   * Run as a program so the error that getConnection prints is captured as console output.
   */
  public static class Appel {
    public static void main(String[] args) {
      assertNull(ConnectionBD.getConnection());
    }
  }
}

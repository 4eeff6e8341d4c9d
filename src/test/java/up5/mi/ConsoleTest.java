/*
 * Runs console programs' main methods in this JVM with standard output captured by Ecran.console
 * and compares that output exactly. programmes pairs each class name with its full expected text
 * for the parameterized test. Programs that end in an exception are checked through the cause of
 * the InvocationTargetException that reflection wraps it in. TestThread runs in a JVM of its own,
 * started by processus, and its output is read line by line.
 */
package up5.mi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import up5.mi.dupond.util.ErreurSurTableau;
import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.compte.DecouvertException;
import up5.mi.pary.jc.thread.TestThread;
import up5.mi.pary.jt.reveil.TestReveil1;

/** The console programs, each run from its main with its exact output. */
class ConsoleTest {
  /**
   * Each case is a fully qualified class name and its whole output, with "\n" line ends because
   * sortiePendant removes "\r". The TestFormat5While case pairs n with n! for n from 0 to 7, each
   * right-aligned in width 5, so 7 gives 5040.
   */
  static Stream<Arguments> programmes() {
    return Stream.of(
        Arguments.of("lannolio.TestLigne", "La dernière ligne mise en service : Ligne 14(Madeleine<-->Bibliothèque)\n"
            + "La première station de Ligne 14 est Madeleine\n"
            + "Le temps pour aller du départ au terminus est 13.0\n"
            + "Châtelet est-elle une station de Ligne 14(Madeleine<-->Bibliothèque) ? :true\n"
            + "Le temps pour aller du départ à Châtelet est égal à 5.0\n"
            + "Le temps pour aller de Châtelet à Bercy est égal à 5.0\n"
            + "Le temps pour aller de Châtelet à Bercy est égal à 300.0\n"),
        Arguments.of("up5.mi.dupond.arraylist.TestInteger", "347\n453\n"),
        Arguments.of("up5.mi.dupond.arraylist.TestIterator", "10\n10\n"),
        Arguments.of("up5.mi.dupond.arraylist.TestTriArrayChaine", "[au revoir, bonjour, dupond, durand, durand]\n"),
        Arguments.of("up5.mi.dupond.arraylist.TriTestArrayInteger", "[0, 3, 7, 8, 17]\n"),
        Arguments.of("up5.mi.dupond.collection.TestCollection", "[ert, er, es, ert][er, ert, ter]\n2\n"),
        Arguments.of("up5.mi.dupond.collection.TestNumber", "10\n"),
        Arguments.of("up5.mi.dupond.collection.TestStringToken", "false\ntrue\n"),
        Arguments.of("up5.mi.dupond.formattage.TestFormat5While",
            "    0    1\n    1    1\n    2    2\n    3    6\n    4   24\n    5  120\n    6  720\n    7 5040\n"),
        Arguments.of("up5.mi.dupond.util.ExoTesteSommeInf", "false\ntrue\n"),
        Arguments.of("up5.mi.dupond.util.Multiple", "0*9=0\n1*9=9\n2*9=18\n3*9=27\n4*9=36\n\n0*9=0\n1*9=9\n2*9=18\n"),
        Arguments.of("up5.mi.pary.jc.compte.Compte", "Dupond -1000.0 4000.0\nDurand -3500.0 2000.0\n2000.0\n"),
        Arguments.of("up5.mi.pary.jt.hello.HelloWorld", "Hello World !\n"),
        Arguments.of("up5.mi.pary.jt.hello.TestCarreDeLaSomme", "Le carré de la somme de 5 et de 7est égal à 144\n"),
        Arguments.of("up5.mi.pary.jt.compte.TestCompteSDEC", "Solde insuffisant ? : false\nJe dispose de 400.0\n"),
        Arguments.of("up5.mi.pary.jt.compte.TestCompteSNH", ""));
  }

  /**
   * The test report names each case by its class.
   */
  @ParameterizedTest(name = "{0}")
  @MethodSource("programmes")
  void printsItsResult(String programme, String attendu) throws Exception {
    // Loaded by name, so a class that cannot be found fails only its own case.
    assertEquals(attendu, console(Class.forName(programme)));
  }

  @Test
  void erreurSurTableauEndsOutOfBounds() {
    // The program's exception reaches the test wrapped by Method.invoke, and sortiePendant has
    // already restored System.out in its finally block.
    InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> console(ErreurSurTableau.class));
    assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
  }

  @Test
  void compteGEndsInDecouvertException() {
    InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> console(CompteG.class));
    assertTrue(e.getCause() instanceof DecouvertException);
    // The message must state the refused amount of -7000.0 against a balance of 3500.0 and an
    // allowed overdraft of 2000.0.
    assertTrue(e.getCause().getMessage().contains("montant: -7000.0 solde:3500.0 decouvert autorise :2000.0"));
  }

  @Test
  void testReveil1SaysWhetherItBeatTheAlarm() throws Exception {
    // Either outcome depends on timing, so both are accepted, each on a single line.
    assertTrue(console(TestReveil1.class).matches("(Plutot rapide!|Trop lent !!)\n"));
  }

  @Test
  void testThreadPrintsTheThreadTree() throws Exception {
    // Output and errors share one stream, since commande merges the error stream.
    Process p = processus(TestThread.class);
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      // The tree starts with the system thread group.
      assertTrue(r.readLine().startsWith("java.lang.ThreadGroup[name=system"));
      String ligne;
      boolean main = false;
      // Lines are skipped until the main group, indented two spaces under the system group.
      while (!main && (ligne = r.readLine()) != null)
        main = ligne.startsWith("  java.lang.ThreadGroup[name=main");
      assertTrue(main);
      // The main thread follows, indented four spaces, with priority 5 in group main.
      assertTrue(r.readLine().startsWith("    Thread[main,5,main]"));
    } finally {
      // The child JVM is killed in every case, even when it has not ended by itself.
      p.destroyForcibly();
    }
  }
}

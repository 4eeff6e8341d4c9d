/*
 * Starts each terminal program from its main by class name and answers its questions in the order
 * it asks them, as a user would type. Each test then checks the text its window shows, and some
 * also check a saved file or standard output. lancer pairs the class with the window title it
 * expects, so each test names both. toutFermer runs after every test so one test's windows are not
 * left for the next test's title lookups.
 */
package up5.mi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.jc.term.MonTerminal;
import up5.mi.pary.term.Terminal;

/** The terminal window programs, each driven from its main as a user would. */
class TerminauxTest {
  /**
   * Runs after every test, including a failed one, so windows it left open cannot take the next
   * test's title.
   */
  @AfterEach
  void fermer() {
    toutFermer();
  }

  /**
   * Class.forName lets programs from the default package be named as text alongside packaged ones.
   */
  static Frame lancer(String programme, String titre) throws Exception {
    Ecran.lancer(Class.forName(programme));
    // The program is found by its window title, so the title must match what the program sets
    // exactly.
    return fenetre(titre);
  }

  @Test
  void sommeDeTroisEntiers() throws Exception {
    // The three answers add up as 4 + 5 + 6 = 15, which is the sum the last check expects.
    Frame f = lancer("SommeDetroisEntiersApplets", "Somme de trois entiers");
    repondre(f, 4);
    repondre(f, 5);
    repondre(f, 6);
    lire(f, "La somme est égale à 15");
  }

  @Test
  void testTreePrintsTheTimeZoneAndTheDefaultTerminal() throws Exception {
    // The program writes to standard output rather than to a window, so its console text is
    // captured instead.
    String sortie = console(test.TestTree.class);
    // The output begins with the default time zone's toString and then shows a Terminal, each on
    // its own line.
    assertTrue(sortie.startsWith("sun.util.calendar.ZoneInfo[id="), sortie);
    assertTrue(sortie.contains("\nup5.mi.pary.term.Terminal["), sortie);
    // Two calls must give the very same object, so there is one default terminal.
    assertSame(Terminal.getDefault(), Terminal.getDefault());
  }

  @Test
  void dupondTestCompte1() throws Exception {
    // Sets the default overdraft to 0 so this run does not depend on what an earlier test left in
    // that shared static setting.
    Compte.setDecouvertAutoriseParDefaut(0);
    Frame f = lancer("up5.mi.dupond.compte.TestCompte1", "Comptes bancaires simples");
    repondre(f, 500);
    repondre(f, 2000);
    // The answers 500 and 2000 leave the second account better supplied, with balances 0.0 and
    // 2000.0.
    lire(f, "Le mieux approvisionné est \nDupond\n0.0 2000.0\n");
  }

  @Test
  void paryTestCompte1() throws Exception {
    Compte.setDecouvertAutoriseParDefaut(0);
    Frame f = lancer("up5.mi.pary.jt.compte.TestCompte1", "Comptes bancaires simples");
    repondre(f, 100);
    repondre(f, 100);
    // Another program with the same title, given 100 and 100, names the other holder while showing
    // the same two balances.
    lire(f, "Le mieux approvisionné est \nDurand\n0.0 2000.0\n");
  }

  @Test
  void dupondUtilCompteRunsItsMenuAndSavesTheAccount() throws Exception {
    // nanoTime gives each run a new account name, so a file saved by an earlier run is never
    // reloaded.
    String nom = "Util" + System.nanoTime();
    Frame f = lancer("up5.mi.dupond.compte.UtilCompte", "Comptes bancaires");
    repondre(f, nom);
    repondre(f, 2);
    repondre(f, 100);
    repondre(f, 4);
    repondre(f, 50);
    repondre(f, 3);
    // After 100 is paid in, a cheque of −200 leaves 100 − 200 = −100, past the allowed overdraft
    // of 50.
    repondre(f, -200);
    // The warning is shown, yet the next checks find the cheque in the history and −100 saved, so
    // the operation is kept.
    lire(f, "Solde insuffisant -100.0 découvert autorisé = 50.0");
    repondre(f, 7);
    lire(f, "Historique : [100.0(lq), -200.0(ch)]");
    repondre(f, 0);
    // The file can exist before its contents are written, so the short sleep lets saving finish
    // before it is read back.
    attendre(() -> new File(nom).isFile(), "le fichier " + nom);
    Thread.sleep(200);
    assertEquals(-100.0, Compte.charger(nom).getSolde());
  }

  @Test
  void paryUtilCompteShowsItsMenuOnStandardOutput() throws Exception {
    String nom = "PUtil" + System.nanoTime();
    // The menu is printed on standard output, so the whole session runs inside sortiePendant to
    // capture it.
    String sortie = sortiePendant(() -> {
      Frame f = lancer("up5.mi.pary.dupond.compte.UtilCompte", "Comptes bancaires");
      repondre(f, nom);
      repondre(f, 2);
      repondre(f, 40);
      repondre(f, 4);
      lire(f, "Solde : 40.0");
      repondre(f, 0);
      attendre(() -> new File(nom).isFile(), "le fichier " + nom);
      Thread.sleep(200);
    });
    // The console must show the menu lines for quitting and changing account, while the window
    // takes the answers.
    assertTrue(sortie.contains("0 : quitter\n1:Changer de compte\n"), sortie);
    // A deposit of 40 into a new account is the saved balance.
    assertEquals(40.0, Compte.charger(nom).getSolde());
  }

  @Test
  void affichageJusqua0() throws Exception {
    // The program asks nothing; lire returns the text up to the first line end, which must be
    // exactly these five numbers.
    assertEquals("8 3 9 1 7\n", lire(lancer("up5.mi.dupond.util.AffichageJusqua0", "Jeu du nombre secret"), "\n"));
  }

  @Test
  void secretTableau() throws Exception {
    Frame f = lancer("up5.mi.dupond.util.SecretTableau", "Jeu du nombre secret");
    repondre(f, 67);
    // Answering 67 on the first try is reported as too big.
    lire(f, "Coup n°1 : 67 valeur trop grande :Les valeurs optimales étaient 50 et 51");
  }

  @Test
  void petitTest() throws Exception {
    lire(lancer("up5.mi.pary.jt.TestJb5.PetitTest", "JB5"), "JB5 fonctionne !");
  }

  @Test
  void testBanque1SavesTheBankInBnvAndReloadsIt() throws Exception {
    // Deleting the bank file makes the first run start with an empty bank, so the account created
    // gets number 1.
    new File("BNV").delete();
    Frame f = lancer("up5.mi.pary.jt.banque.TestBanque1", "La classe Banque");
    // The answers open an account with 100, then choices 2 and 3 each record an amount on account
    // 1: 50, then 30 shown as −30.
    repondre(f, 1);
    repondre(f, "Alice");
    repondre(f, 100);
    lire(f, "Compte créé :Compte de Alice 100.0");
    repondre(f, 2);
    repondre(f, 1);
    repondre(f, 50);
    repondre(f, 3);
    repondre(f, 1);
    repondre(f, 30);
    repondre(f, 0);
    // The bank is written only when the program ends, so the test waits for the file before
    // starting again.
    attendre(() -> new File("BNV").isFile(), "BNV");
    // Both runs use the same title, so the first window is closed before the second is looked up.
    f.dispose();
    Frame g = lancer("up5.mi.pary.jt.banque.TestBanque1", "La classe Banque");
    repondre(g, 4);
    repondre(g, 1);
    // The second run reads the bank back from the file, and account 1's history still holds all
    // three operations.
    lire(g, "[100.0(lq), 50.0(cb), -30.0(cb)]");
  }

  @Test
  void testCompteS2() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.compte.TestCompteS2", "Comptes bancaires simples");
    // Each answer becomes an operation on one of two accounts.
    for (int montant : new int[] {100, 50, 30, 20})
      repondre(f, montant);
    // The first balance is 200 + 100 + 50 − 20 = 330; the second account holds 100 then −30.
    lire(f, "Solde de Dupond:330.0\n[200.0(lq), 100.0(lq), 50.0(lq), -20.0(lq)][100.0(lq), -30.0(lq)]\n");
  }

  @Test
  void testCompteS3LoopsOnItsMenu() throws Exception {
    // The menu repeats until 0 is chosen, so several choices run in one session.
    Frame f = lancer("up5.mi.pary.jt.compte.TestCompteS3", "Comptes simplifiés : test n°3");
    repondre(f, 1);
    repondre(f, 50);
    repondre(f, 3);
    // Choice 1 adds 50 to the opening 200, giving 250.
    lire(f, "Solde= 250.0");
    repondre(f, 2);
    repondre(f, 30);
    repondre(f, 4);
    // Choice 2 records 30 as −30, shown after the two earlier entries.
    lire(f, "Historique: [200.0(lq), 50.0(lq), -30.0(lq)]");
    repondre(f, 0);
  }

  @Test
  void testCompteTSOpensAYellowWindowToo() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.compte.TestCompteTS", "La classe compte implémentée avec des tableaux");
    // The program also opens a second window with a yellow background.
    assertEquals(Color.yellow, fenetre("Une fenetre").getBackground());
    for (int montant : new int[] {100, 50, 30, 500})
      repondre(f, montant);
    // The balance is 200 + 100 + 50 = 350, and the answer 500 appears in neither history.
    lire(f, "Solde de Dupond:350.0\n200.0100.050.0100.0-30.0\n");
  }

  @Test
  void testListe1() throws Exception {
    lire(lancer("up5.mi.pary.jt.liste.TestListe1", "Manipulation de liste"), "true\n(bonjour le monde )\n");
  }

  @Test
  void testReveilTerminal1RingsWhileItWaits() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.reveil.TestReveilTerminal1", "Essai de mon réveil");
    // The question must be shown before an answer is typed.
    lire(f, "Date: ");
    repondre(f, 5);
    // The answer 5 takes the positive branch.
    lire(f, "il est positif");
  }

  @Test
  void testReveilTerminal2RingsWhileItWaits() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.reveil.TestReveilTerminal2", "Essai de mon réveil");
    lire(f, "Date: ");
    repondre(f, 0);
    // The answer 0 takes the negative branch, so zero is reported as negative.
    lire(f, "il est negatif");
  }

  @Test
  void helloWorld() throws Exception {
    lire(lancer("up5.mi.pary.jt.term.HelloWorld", "Hello"), "Hello World !");
  }

  @Test
  void testTerm1UsesFont34() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.term.TestTerm1", "Essai de password");
    // The same word is typed twice; the second time, the program answers with a warning.
    repondre(f, "mot");
    lire(f, "Merci");
    repondre(f, "mot");
    lire(f, "Déconseillé");
    // The program sets its text area's font to size 34.
    assertEquals(34, un(f, TextArea.class).getFont().getSize());
  }

  @Test
  void testTerminal1PrintsInTheTerminalAndFontNamesOnStandardOutput() throws Exception {
    // Font names go to standard output, where the standard Dialog family must appear.
    String sortie = console(Class.forName("up5.mi.pary.jt.term.TestTerminal1"));
    assertTrue(sortie.contains("Dialog\n"), sortie);
    // The terminal itself shows two short lines, each printed twice.
    assertEquals("   e   r\nzertfdez\n   e   r\nzertfdez\n", texte(fenetre("calcul du carré de la somme")));
  }

  @Test
  void testIOAsksThroughIo() throws Exception {
    Frame f = lancer("up5.mi.pary.jt.testIO", "sans titre");
    // The answer field starts masked with '*', so the first answer is typed as a password.
    TextField champ = un(f, TextField.class);
    attendre(champ::isVisible, "question");
    assertEquals('*', champ.getEchoChar());
    repondre(f, "abc");
    repondre(f, "abc");
    // The second answer is asked in clear and matches the first, so the warning follows it.
    lire(f, "Merci\nEn clair SVPabc\nDéconseillé\n");
  }

  @Test
  void monTerminalPrintsItsAlarm() throws Exception {
    // The terminal is built directly rather than from a main.
    MonTerminal t = new MonTerminal("Mon terminal", "DEBOUT", 300, 300);
    // The alarm is set for 1, and its message then appears in the window.
    t.declencherAlarme(1);
    lire(fenetre("Mon terminal"), "il est l'heure !!DEBOUT");
    // Stops the alarm so it does not keep ringing after the test.
    t.arreterAlarme();
  }
}

/*
 * Checks the account programs by their console or window text, and checks saving and loading an
 * account stored under a holder's name and first name. One program prints to standard output; the
 * other shows dated operations whose times differ from run to run, so a regular expression matches
 * them.
 */
package up5.mi.pary.jc.compte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Frame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import up5.mi.dupond.compte.Individu;
import up5.mi.pary.jt.compte.TestCompteOS1;
import up5.mi.pary.jt.compte.TestCompteS1;

class CompteTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  @Test
  void testCompteS1PrintsTheBalanceAndBothHistories() throws Exception {
    // The balance is 200 + 100 + 300 − 30 = 570; the second account holds 100 then −50.
    assertEquals("Solde de Dupond:570.0\n[200.0(lq), 100.0(lq), 300.0(lq), -30.0(lq)][100.0(lq), -50.0(lq)]\n",
        console(TestCompteS1.class));
  }

  @Test
  void testCompteOS1ShowsDatedCommentedOperations() {
    lancer(TestCompteOS1.class);
    Frame f = fenetre("Compte avec opération détaillée");
    String texte = lire(f, "prime");
    // The times vary, so each is matched with .* and only the amounts and their comments are
    // fixed.
    assertTrue(texte.matches("(?s)200\\.0 .*\n450\\.0 .* cadeau\n\n1000\\.0 .*\n-700\\.0 .* achat de logiciels\n"
        + "4000\\.0 .* salaire\n200\\.0 .* prime\n.*"), texte);
  }

  @Test
  void comptePIsSavedAsNomPrenomAndLoadedWithItsHolder() {
    Individu jean = new Individu("Martin", "Jean");
    CompteP c = new CompteP(jean, 100);
    // 100 − 30 = 70, with the cheque shown as (ch) in the history.
    c.addOperation(-30, CompteP.CHEQUE);
    c.sauvegarder();
    // A new Individu with the same names finds the saved account, so loading goes by name and
    // first name.
    CompteP lu = CompteP.charger(new Individu("Martin", "Jean"));
    assertEquals(70.0, lu.getSolde());
    assertEquals("[100.0(lq), -30.0(ch)]", lu.getHistorique());
    assertEquals("Compte de Jean Martin 70.0", lu.toString());
    // An holder with no saved account loads with a balance of 0.0.
    assertEquals(0.0, CompteP.charger(new Individu("Martin", "Paul")).getSolde());
  }
}

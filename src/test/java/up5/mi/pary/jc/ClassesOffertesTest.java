/*
 * Calls the offered account, bank, list, alarm, turtle, window and unit classes directly and
 * checks each rule through the values they return. The account tests trace balances step by step
 * to show which operations are accepted, refused or cancelled. The bank test saves to a file and
 * reads it back. The alarm and turtle tests wait on threads and on the screen. Ligne's time unit
 * is static, so its test ends by switching it back to seconds.
 */
package up5.mi.pary.jc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import lannolio.Ligne;
import lannolio.UniteTemps;
import thread.Jsp1Bean;
import up5.mi.dupond.formattage.UtilString;
import up5.mi.pary.jc.banque.Banque;
import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.jc.compte.CompteG;
import up5.mi.pary.jc.compte.CompteOS;
import up5.mi.pary.jc.compte.CompteSANN;
import up5.mi.pary.jc.compte.CompteSCO;
import up5.mi.pary.jc.compte.CompteSDEC;
import up5.mi.pary.jc.compte.CompteTS;
import up5.mi.pary.jc.compte.CompteVideException;
import up5.mi.pary.jc.compte.DecouvertException;
import up5.mi.pary.jc.compte.MontantNulException;
import up5.mi.pary.jc.intergraph.GestionnaireFermeture;
import up5.mi.pary.jc.liste.Liste;
import up5.mi.pary.jc.reveil.Reveil;
import up5.mi.pary.jc.tortue.Tortue;

/** The classes offered to callers, through their own rules. */
class ClassesOffertesTest {
  @Test
  void compteSANNCancelsOnlyTheLastOperation() {
    CompteSANN c = new CompteSANN("A", 100);
    c.addOperation(50);
    // The second cancel does nothing, so only the 50 is cancelled, and that shows in the history
    // as −50.
    c.annulerDerniereOperation();
    c.annulerDerniereOperation();
    assertEquals(100.0, c.getSolde());
    assertEquals("[100.0(lq), 50.0(lq), -50.0(lq)]", c.getHistorique());
  }

  @Test
  void compteSCOKeepsTheLastOperationButNotTheDeposit() {
    CompteSCO c = new CompteSCO("A", 100);
    // The opening deposit does not count as an operation, so the last operation starts at 0.0.
    assertEquals(0.0, c.getDerniereOperation());
    c.addOperation(-30);
    assertEquals(-30.0, c.getDerniereOperation());
  }

  @Test
  void compteSDECAllowsNothingPastItsOverdraft() {
    CompteSDEC c = new CompteSDEC("A", 0, 100);
    // With a balance of 0 and an overdraft of 100, a debit of 150 goes past the limit.
    c.addOperation(-150);
    assertTrue(c.isSoldeInsuffisant());
    assertEquals(0.0, c.getDebitPossible());
  }

  @Test
  void compteTSAndCompteOSRefuseNonPositiveAmountsAndOverdrafts() {
    CompteTS ts = new CompteTS("A", 50);
    // The debit of 60 exceeds the balance of 50 and the credit of −5 is not positive, so both are
    // refused and only the opening amount remains.
    ts.enrDebit(60);
    ts.enrCredit(-5);
    assertEquals(50.0, ts.getSolde());
    assertEquals("50.0", ts.getHistorique());
    CompteOS os = new CompteOS("A", 50);
    os.enrDebit(60);
    os.enrCredit(0);
    // Only the debit of 20 goes through, giving 50 − 20 = 30 and two history lines.
    os.enrDebit(20);
    assertEquals(30.0, os.getSolde());
    assertEquals(2, os.getHistorique().split("\n").length);
  }

  @Test
  void compteIgnoresZeroAndCompteGRefusesWithItsExceptions() throws Exception {
    Compte c = new Compte("A", 10, 0);
    // A zero amount leaves no trace in the history.
    c.addOperation(0);
    assertEquals("[10.0(lq)]", c.getHistorique());
    CompteG g = new CompteG("G", 100, 50);
    assertThrows(MontantNulException.class, () -> g.addOperation(0));
    // The limit is 100 + 50 = 150, so −151 is refused and −150 goes through, leaving −50.
    assertThrows(DecouvertException.class, () -> g.addOperation(-151));
    g.addOperation(-150);
    assertEquals(-50.0, g.getSolde());
    g.annulerDerniereOperation();
    g.annulerDerniereOperation();
    // The two cancels undo −150 and then the opening 100, so a third cancel finds nothing and the
    // balance is 0.
    assertThrows(CompteVideException.class, g::annulerDerniereOperation);
    assertEquals(0.0, g.getSolde());
  }

  @Test
  void banqueIsSavedAndLoadedWithItsAccounts() {
    Banque b = new Banque("BanqueTest");
    up5.mi.pary.jc.banque.Compte c = new up5.mi.pary.jc.banque.Compte(b, "A", 100);
    // 100 − 1101 = −1001 is refused, while 100 − 1100 = −1000 is accepted, as the reloaded balance
    // shows.
    c.enrDebit(1101, 0);
    c.enrDebit(1100, 0);
    b.sauvegarder();
    Banque lue = Banque.charger("BanqueTest");
    assertEquals(-1000.0, lue.getCompte(1).getSolde());
    // The bank holds only account 1; an unknown number gives null.
    assertNull(lue.getCompte(2));
    // Loading a bank with no file gives an empty bank rather than null.
    assertNull(Banque.charger("BanqueAbsente").getCompte(1));
  }

  @Test
  void listeAddsAtTheHeadAndFindsByEquals() {
    Liste l = new Liste();
    l.addElement("a");
    // A separate String object is still found, so contains compares with equals and not with ==.
    l.addElement(new String("b"));
    assertTrue(l.contains("b"));
    assertFalse(l.contains("c"));
    // Each element is added at the head, so the last one added is printed first.
    assertEquals("(b a )", l.toString());
  }

  @Test
  void bothReveilsRingOncePastTheirDateUntilStopped() throws Exception {
    AtomicInteger sonneries = new AtomicInteger();
    // The anonymous subclass counts rings in place of writing the message, so the test can wait
    // for them.
    Reveil r = new Reveil("", 1) {
      public void ecrireMessage() {
        sonneries.incrementAndGet();
      }
    };
    r.fixerDate(1);
    // Right after the date is set, the alarm has not yet gone off.
    assertFalse(r.estEnAlarme());
    attendre(() -> sonneries.get() > 0, "la sonnerie");
    r.arreter();
    r.join(5000);
    // Once stopped, the thread must end within the join and must no longer be in alarm.
    assertFalse(r.isAlive() || r.estEnAlarme());
    AtomicInteger sonneries2 = new AtomicInteger();
    up5.mi.pary.jc.term.Reveil r2 = new up5.mi.pary.jc.term.Reveil("", 1) {
      public void ecrireMessage() {
        sonneries2.incrementAndGet();
      }
    };
    // The other Reveil class is armed with armer, and it too must ring and then end when stopped.
    r2.armer(1);
    attendre(() -> sonneries2.get() > 0, "la sonnerie");
    r2.arreter();
    r2.join(5000);
    assertFalse(r2.isAlive());
  }

  @Test
  void tortueTurnsAndDrawsOnlyWithThePenDownAndClearsTheScreen() throws Exception {
    Tortue t = new Tortue();
    t.effacer();
    t.av(100);
    t.tg(90);
    t.av(50);
    t.leveCrayon();
    t.av(30);
    t.baisseCrayon();
    t.td(90);
    t.re(20);
    Frame f = fenetre("le terrain virtuel");
    // The sampled pixels on drawn segments are black, and the pixel on the stretch moved with the
    // pen up stays white.
    BufferedImage image = peindre(un(f, Canvas.class));
    int noir = Color.black.getRGB(), blanc = Color.white.getRGB();
    assertEquals(noir, image.getRGB(200, 150));
    assertEquals(noir, image.getRGB(250, 125));
    assertEquals(blanc, image.getRGB(250, 85));
    assertEquals(noir, image.getRGB(240, 70));
    Canvas terrain = un(f, Canvas.class);
    java.awt.Robot robot = new java.awt.Robot();
    java.awt.Point p = terrain.getLocationOnScreen();
    // The Robot reads the real screen, so the test waits until the drawn line appears there.
    attendre(() -> robot.getPixelColor(p.x + 200, p.y + 150).equals(Color.black), "le trait à l'écran");
    t.effacer();
    // After effacer, the same screen pixel must stop being black.
    attendre(() -> !robot.getPixelColor(p.x + 200, p.y + 150).equals(Color.black), "l'écran effacé");
  }

  @Test
  void gestionnaireFermetureClosesOnlyItsWindow() {
    Frame f = new Frame("à fermer");
    f.setVisible(true);
    // The event is passed as null, and the frame given to the handler must no longer be
    // displayable.
    new GestionnaireFermeture(f).actionPerformed(null);
    assertFalse(f.isDisplayable());
  }

  @Test
  void jsp1BeanIgnoresNull() {
    Jsp1Bean b = new Jsp1Bean();
    // A null sample is ignored, so the starting value stays.
    b.setSample(null);
    assertEquals("Valeur de départ", b.getSample());
  }

  @Test
  void format5RightAlignsOnFiveColumns() {
    assertEquals("    7", UtilString.format5(7));
    assertEquals("   45", UtilString.format5(45));
    assertEquals("  999", UtilString.format5(999));
    // A four-digit number still fills the five columns, with one leading space.
    assertEquals(" 1000", UtilString.format5(1000));
  }

  @Test
  void ligneStoresSecondsAndShowsTheChosenUnit() {
    // The unit is static and shared, so it is set here before any time is read.
    Ligne.setUniteTemps(UniteTemps.MINUTE);
    Ligne l = new Ligne("L", "A");
    l.addElement("B", 2);
    // A time of 2 added in minutes reads back as 2.0 in minutes, and an unknown stop gives
    // infinity.
    assertEquals(2.0, l.getTime("B"));
    assertEquals(Double.POSITIVE_INFINITY, l.getTime("Z"));
    Ligne.setUniteTemps(UniteTemps.SECONDE);
    // The same stored time reads as 2 × 60 = 120 in seconds.
    assertEquals(120.0, l.getTime("A", "B"));
    assertEquals(3600, UniteTemps.convertirEnSeconde(1, UniteTemps.HEURE));
  }
}

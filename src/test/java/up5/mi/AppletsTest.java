/*
 * Starts each applet through appletviewer.AppletViewer with its class name, finds the frame titled
 * with that name, and drives it with Ecran. Answers are typed into its TextField, text is read
 * from its TextArea, and buttons are clicked on the event thread. Components are also painted into
 * images and compared. fermer disposes every frame after each test. Several tests use the "Restart
 * from the beginning" button, which asks for confirmation while the program runs and marks each
 * restart with a dashed line.
 */
package up5.mi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import appletviewer.AppletViewer;

/** Each applet started through the stand-in host, as the README does. */
class AppletsTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  /**
   * AppletViewer titles its frame with the class name it was given, which fenetre then waits for.
   */
  static Frame applet(String classe) throws Exception {
    AppletViewer.main(new String[] {classe});
    return fenetre(classe);
  }

  @Test
  void testTerminalAppletSquaresTheSumAndTheExitButtonRestartsIt() throws Exception {
    // The first run is cut off after one answer; the restarted run gets 4 and 5, and (4 + 5)² =
    // 81.
    Frame f = applet("up5.mi.pary.jt.term.TestTerminalApplet");
    repondre(f, 2);
    lire(f, "donner un autre entier:");
    // Confirming with "Restart now" is needed because the program is still waiting for its second
    // number.
    cliquer(bouton(f, "Restart from the beginning"));
    cliquer(bouton(f, "Restart now"));
    lire(f, "------------------------------\ndonner un entier:");
    repondre(f, 4);
    repondre(f, 5);
    lire(f, "vaut 81");
    // The pause lets any late output land, so endsWith checks that the second run's text closes
    // the area.
    pause(300);
    assertTrue(texte(f).endsWith("------------------------------\ndonner un entier:4\n"
        + "donner un autre entier:5\nle carré de la somme de 4 et de 5 vaut 81\n"), texte(f));
  }

  @Test
  void testTerm2RunsItsMainOnTheAppletTerminal() throws Exception {
    Frame f = applet("up5.mi.pary.jt.term.TestTerm2");
    // Two identical answers "abc" are given before "Déconseillé" is expected.
    repondre(f, "abc");
    repondre(f, "abc");
    lire(f, "Déconseillé");
  }

  @Test
  void sommeDeTroisEntiersRunsItsStaticExecute() throws Exception {
    // A class in the default package; 1 + 2 + 3 = 6.
    Frame f = applet("SommeDetroisEntiersApplets");
    repondre(f, 1);
    repondre(f, 2);
    repondre(f, 3);
    lire(f, "La somme est égale à 6");
  }

  @Test
  void affichageJusqua0StopsAtTheFirstZero() throws Exception {
    // Waiting for the first line break returns the text up to it: the values read before the first
    // zero.
    assertEquals("8 3 9 1 7\n", lire(applet("up5.mi.dupond.util.AffichageJusqua0"), "\n"));
  }

  @Test
  void secretTableauPlaysThenAnalysesTheGame() throws Exception {
    // 50 is too small and 75 too big, leaving 51 to 74, whose middle (51 + 74) / 2 = 62.5 gives
    // the optimal values 62 and 63.
    Frame f = applet("up5.mi.dupond.util.SecretTableau");
    repondre(f, 50);
    lire(f, "Trop petit");
    repondre(f, 75);
    lire(f, "Trop grand");
    // The analysis grades the two halving guesses as perfect and the third, 67, as too large
    // against 62 and 63.
    repondre(f, 67);
    String texte = lire(f, "Coup n°3");
    assertTrue(texte.contains("Voici l'historique de cette partie\n50 75 67\n"), texte);
    assertTrue(texte.contains("Coup n°1 : 50 Parfait : rien à redire\n"
        + "Coup n°2 : 75 Parfait : rien à redire\n"
        + "Coup n°3 : 67 valeur trop grande :Les valeurs optimales étaient 62 et 63"), texte);
  }

  @Test
  void testTerm1OverridesExecute() throws Exception {
    Frame f = applet("up5.mi.pary.jt.term.TestTerm1");
    repondre(f, "abc");
    repondre(f, "abc");
    lire(f, "Déconseillé");
    // The console's font size is expected to be 34 for this applet.
    assertEquals(34, un(f, TextArea.class).getFont().getSize());
  }

  @Test
  void appletUtilCompteRunsTheAccountMenu() throws Exception {
    Frame f = applet("up5.mi.dupond.compte.AppletUtilCompte");
    // The nanoTime suffix gives an account name unique to each run; answers 2, 150 and 6 then lead
    // to a balance of 150.0.
    repondre(f, "Applet" + System.nanoTime());
    repondre(f, 2);
    repondre(f, 150);
    repondre(f, 6);
    lire(f, "Solde : 150.0");
  }

  @Test
  void testReveilTerminal2RingsWhileItWaits() throws Exception {
    Frame f = applet("up5.mi.pary.jt.reveil.TestReveilTerminal2");
    lire(f, "Date: ");
    cliquer(bouton(f, "Restart from the beginning"));
    cliquer(bouton(f, "Restart now"));
    pause(3500); // the new alarm rings once; the old one, left running, would have rung again
    // Only the text after the restart's dashed line counts; splitting on "Date: " and subtracting
    // one gives the number of rings, e.g. "x Date: y" splits into 2 parts, so 1.
    String apres = texte(f).substring(texte(f).indexOf("-----"));
    assertEquals(1, apres.split("Date: ").length - 1, apres);
    // A negative answer after the ring must still be read and judged.
    repondre(f, -4);
    lire(f, "il est negatif");
  }

  @Test
  void termAsksForANumber() throws Exception {
    Frame f = applet("up5.mi.pary.io.Term");
    lire(f, "un nombre!");
    repondre(f, 5);
    lire(f, "OK5");
  }

  @Test
  void helloAppletPaintsHelloWorld() throws Exception {
    Frame f = applet("up5.mi.pary.jt.hello.HelloApplet");
    // Painted onto a 300 by 300 white image in black, so any non-white pixel is ink.
    BufferedImage image = peindre(un(f, Applet.class));
    // Counts non-white pixels in the band x 0 to 99, y 85 to 104; more than 20 means text was
    // drawn there.
    int encre = 0;
    for (int x = 0; x < 100; x++)
      for (int y = 85; y < 105; y++)
        if (image.getRGB(x, y) != Color.white.getRGB()) encre++;
    assertTrue(encre > 20);
  }

  @Test
  void regardeFichierClientPutsTheChosenPathInTheField() throws Exception {
    Frame f = applet("up5.mi.pary.signature.RegardeFichierClient");
    JButton look = un(f, JButton.class);
    assertEquals("look", look.getText());
    // invokeLater rather than surAwt: the chooser is modal, so doClick does not return until it
    // closes, and waiting on it would block the test.
    SwingUtilities.invokeLater(look::doClick);
    // The chooser's dialog is a window of its own, found among all showing windows.
    JFileChooser chooser = attendre(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing)
        .flatMap(w -> tous(w, JFileChooser.class).stream()).findFirst().orElse(null), "le sélecteur");
    // An absolute file, so the field must show exactly its full path.
    File choisi = new File("pom.xml").getAbsoluteFile();
    surAwt(() -> {
      chooser.setSelectedFile(choisi);
      chooser.approveSelection();
    });
    JTextField champ = un(f, JTextField.class);
    attendre(() -> champ.getText().equals(choisi.getPath()), "le chemin");
  }

  @Test
  void essaiCercleAnimeeGrowsItsCircle() throws Exception {
    Frame f = applet("up5.mi.pary.jc.cercle.EssaiCercleAnimee");
    Component cercle = un(f, up5.mi.pary.jc.cercle.CercleAnimee.class);
    // Two paintings 300 ms apart; comparing their 300 × 300 pixel arrays as strings shows whether
    // anything moved.
    BufferedImage avant = peindre(cercle);
    pause(300);
    BufferedImage apres = peindre(cercle);
    // Any single differing pixel is enough to pass.
    assertNotEquals(Arrays.toString(avant.getRGB(0, 0, 300, 300, null, 0, 300)),
        Arrays.toString(apres.getRGB(0, 0, 300, 300, null, 0, 300)));
  }

  @Test
  void essaiCercleAnimeeAlsoRunsAsAMain() {
    // Run as a plain main, the program opens its own frame titled "ert" holding a CercleAnimee.
    up5.mi.pary.jc.cercle.EssaiCercleAnimee.main(new String[0]);
    un(fenetre("ert"), up5.mi.pary.jc.cercle.CercleAnimee.class);
  }

  @Test
  void theExitButtonAsksWhileTheProgramRunsAndNotAfterTheEnd() throws Exception {
    Frame f = applet("up5.mi.pary.jt.term.TestTerm2");
    // The confirmation panel is the parent of "Restart now"; its visibility shows whether the exit
    // button is asking.
    java.awt.Button oui = bouton(f, "Restart now");
    // Nothing asks before the button is clicked.
    assertFalse(oui.getParent().isVisible());
    cliquer(bouton(f, "Restart from the beginning"));
    attendre(() -> oui.getParent().isVisible(), "la confirmation");
    // Cancel hides the panel and leaves the program running, so the two answers still reach it.
    cliquer(bouton(f, "Cancel"));
    attendre(() -> !oui.getParent().isVisible(), "le retour au bouton de sortie");
    repondre(f, "a");
    repondre(f, "b");
    lire(f, "En clair SVPb");
    // The pause lets the program reach its end before the button is clicked.
    Thread.sleep(300);
    // Once the program has ended, the button restarts at once with no confirmation and prints the
    // dashed line.
    cliquer(bouton(f, "Restart from the beginning"));
    lire(f, "------------------------------\nVotre password SVP");
    // The restarted program is running again, so a further click asks for confirmation once more.
    assertFalse(oui.getParent().isVisible());
    cliquer(bouton(f, "Restart from the beginning"));
    attendre(() -> oui.getParent().isVisible(), "la confirmation du programme redémarré");
  }
}

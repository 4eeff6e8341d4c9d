/*
 * Drives the Swing account windows by finding components by type or label and clicking them on the
 * event thread. bouton and dialogue wait until the button or dialog they look for is showing.
 * Clicks that open a dialog are queued with invokeLater, so the test thread can go on to find that
 * dialog while it is open. The tests follow balances, histories and error texts through credits,
 * debits, cancels and refusals.
 */
package up5.mi.pary.jc.fencompte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import up5.mi.pary.jc.compte.CompteG;

/** The Swing account windows, under the stand-in Windows look and feel. */
class FenetresCompteTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  /**
   * Waits until a button with exactly this text is inside the container, then returns it.
   */
  static AbstractButton bouton(Container c, String texte) {
    return attendre(() -> tous(c, AbstractButton.class).stream()
        .filter(b -> texte.equals(b.getText())).findFirst().orElse(null), texte);
  }

  static void cliquer(Container c, String texte) {
    AbstractButton b = bouton(c, texte);
    // The click runs on the AWT thread, where Swing components are meant to be used.
    surAwt(b::doClick);
  }

  /**
   * Only a showing dialog with this exact title counts, so a dialog that is already closed is
   * skipped.
   */
  static JDialog dialogue(String titre) {
    return attendre(() -> (JDialog) Arrays.stream(Window.getWindows())
        .filter(w -> w instanceof JDialog && w.isShowing() && titre.equals(((JDialog) w).getTitle()))
        .findFirst().orElse(null), titre);
  }

  @Test
  void fenCompteCreditsDebitsCancelsAndShowsItsErrors() throws Exception {
    // Deleting any saved account makes the window start from its built-in opening balance.
    new File("Dupond").delete();
    FenCompte.main(new String[0]);
    Frame f = fenetre("COMPTE DE Dupond");
    List<JTextField> champs = tous(f, JTextField.class);
    // The first text field takes the amount and the second shows the balance; the order is fixed
    // by how the window is built.
    JTextField montant = champs.get(0), solde = champs.get(1);
    List<JTextArea> zones = tous(f, JTextArea.class);
    JTextArea historique = zones.get(0), erreur = zones.get(1);
    surAwt(() -> montant.setText("50"));
    cliquer(f, "CREDIT");
    assertEquals("350.00", solde.getText());
    surAwt(() -> montant.setText("20"));
    cliquer(f, "DEBIT");
    assertEquals("330.00", solde.getText());
    // The opening 300, plus 50, minus 20 gives the balance of 330 shown above.
    assertEquals("300.00(lq)\n50.00(lq)\n-20.00(lq)\n", historique.getText());
    cliquer(f, "Annuler la dernière opération");
    // Cancelling removes the −20, giving 350 again.
    assertEquals("350.00", solde.getText());
    surAwt(() -> montant.setText("0"));
    cliquer(f, "CREDIT");
    assertEquals("Operation avec un montant nul !", erreur.getText());
    surAwt(() -> montant.setText("1000"));
    cliquer(f, "DEBIT");
    // A debit of 1000 is refused, and the balance stays at 350.
    assertTrue(erreur.getText().startsWith("Operation ignoree "), erreur.getText());
    assertEquals("350.00", solde.getText());
    // The first menu item closes the window, and no account file is left behind.
    surAwt(((JFrame) f).getJMenuBar().getMenu(0).getItem(0)::doClick);
    assertFalse(f.isShowing());
    assertFalse(new File("Dupond").exists());
  }

  @Test
  void fenFamilleOpensTheMembersSavedAccount() throws Exception {
    // An account is saved before the family window opens, so there is one to find.
    new CompteG("Jean Dupond", 75).sauvegarder();
    FenFamille.main(new String[0]);
    Frame f = fenetre("Dupond");
    JTextField prenom = un(f, JTextField.class);
    surAwt(() -> {
      prenom.setText("Jean");
      // Typing a first name and pressing Enter opens that member's account window with its saved
      // balance.
      prenom.postActionEvent();
    });
    Frame compte = fenetre("COMPTE DE Jean Dupond");
    assertEquals("75.00", tous(compte, JTextField.class).get(1).getText());
  }

  @Test
  void frameCompteCreditsThroughItsDialogShowsTheBalanceAndARefusal() throws Exception {
    new File("Dupond").delete();
    FrameCompte.main(new String[0]);
    Frame f = fenetre("Compte de Dupond");
    // The button opens a dialog, so the click is queued rather than waited for, and the dialog is
    // then found by its title.
    SwingUtilities.invokeLater(bouton(f, "Crédit")::doClick);
    JDialog credit = dialogue("montant du credit ? ");
    JTextField tf = un(credit, JTextField.class);
    surAwt(() -> {
      tf.setText("25");
      // The dialog's OK button has a space on each side of its label.
      bouton(credit, " OK ").doClick();
    });
    SwingUtilities.invokeLater(bouton(f, "Solde")::doClick);
    JDialog voir = dialogue("Solde : ");
    // The credit of 25 went into a new account, so the balance shown is 25.0.
    assertEquals("Solde : :25.0", un(voir, JTextField.class).getText());
    surAwt(bouton(voir, "VU")::doClick);
    SwingUtilities.invokeLater(bouton(f, "Crédit")::doClick);
    JDialog nul = dialogue("montant du credit ? ");
    // The OK click for the zero amount is also queued, because it leads to a message box the test
    // must then find.
    SwingUtilities.invokeLater(() -> {
      un(nul, JTextField.class).setText("0");
      bouton(nul, " OK ").doClick();
    });
    JOptionPane refus = attendre(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing)
        .flatMap(w -> tous((Container) w, JOptionPane.class).stream()).findFirst().orElse(null), "le refus");
    // The refusal shows the exception's toString, with its class name and message.
    assertEquals("up5.mi.pary.jc.compte.MontantNulException: Operation avec un montant nul !", refus.getMessage());
  }
}

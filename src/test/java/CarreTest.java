/*
 * Starts the Carre example and a small Term subclass as a user would and drives their Swing
 * windows with Ecran's helpers. Each test launches a program, finds its frame by title, types into
 * text fields and clicks buttons on the AWT event thread, then polls until the expected text
 * appears. fermer disposes every frame after each test, so the next one finds only its own window.
 * The first test checks the console question, the Calculer button and a non-numeric entry. The
 * second checks a field set by the constructor, a waiting field, and a dialog that asks for a name
 * never added.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static up5.mi.Ecran.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import enseignement.io2.Term;

/** The README's example of enseignement.io2.Term, run as its caller would. */
class CarreTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  /**
   * Polls through Ecran.attendre until a showing button with exactly that text exists, then clicks
   * it on the event thread; the isShowing filter passes over hidden buttons that carry the same
   * label.
   */
  static void cliquer(Container f, String texte) {
    JButton b = attendre(() -> tous(f, JButton.class).stream()
        .filter(x -> texte.equals(x.getText()) && x.isShowing()).findFirst().orElse(null), texte);
    surAwt(b::doClick);
  }

  @Test
  void theButtonRunsItsMethodAndTheConsoleWaitsForItsAnswer() {
    Carre.main(new String[0]);
    Frame f = fenetre("Carre");
    List<JTextField> champs = tous(f, JTextField.class);
    // The test takes the fields in component order: the two added by setComponents, then the
    // console's input field.
    JTextField nombre = champs.get(0), carre = champs.get(1), console = champs.get(2);
    JTextArea sortie = un(f, JTextArea.class);
    attendre(console::isShowing, "la question de la console");
    // After the pause the output must still be empty, showing that readString is blocked on the
    // question and nothing was printed early.
    pause(300);
    assertEquals("", sortie.getText());
    surAwt(() -> console.setText("Ada"));
    cliquer(f, "OK");
    attendre(() -> sortie.getText().equals("Bonjour Ada\n"), "Bonjour Ada");
    surAwt(() -> nombre.setText("7"));
    cliquer(f, "Calculer");
    attendre(() -> carre.getText().equals("49"), "49");
    surAwt(() -> nombre.setText("sept"));
    cliquer(f, "Calculer");
    // After "sept" the test expects the field coloured (80, 128, 128), the previous square 49 left
    // in place, and getInt's NumberFormatException printed on the console.
    attendre(() -> nombre.getBackground().equals(new Color(80, 128, 128)), "le champ en erreur");
    assertEquals("49", carre.getText());
    attendre(() -> sortie.getText().endsWith("java.lang.NumberFormatException: For input string: \"sept\"\n"),
        "l'erreur de clickSurCalculer sur la console");
  }

  /** A caller's subclass: a field its constructor sets, a waiting field of its own, a name it has not added. */
  public static class Saisie extends Term {
    /**
     * Set only after the constructor's pause, so "Bonjour Ada" proves clickSurStart saw the
     * finished object.
     */
    private String salut;

    public Saisie() {
      pause(300); // a constructor that takes its time, as one reading a file would
      salut = "Bonjour ";
    }

    public void setComponents() {
      addWaitInputTextField("NOM");
    }

    public void clickSurStart() {
      // "NOM" is the waiting field added in setComponents, so readString takes its answer from
      // that field.
      println(salut + readString("NOM", "votre nom ?"));
      // "NOMBRE" was never added, so the value is asked for in a dialog; answering 41 prints 42.
      println(getInt("NOMBRE") + 1);
    }

    public void stateChanged(ChangeEvent e) {
    }
  }

  @Test
  void startRunsOnceBuiltAWaitingFieldShowsAndAnUnknownNameAsksInADialog() {
    Term.main(new Saisie());
    Frame f = fenetre(Saisie.class.getName());
    JTextField nom = attendre(() -> tous(f, JTextField.class).stream().filter(JTextField::isShowing).findFirst()
        .orElse(null), "le champ NOM");
    surAwt(() -> nom.setText("Ada"));
    cliquer(f, "OK");
    // The test takes the second JTextArea of the frame as the console.
    JTextArea console = tous(f, JTextArea.class).get(1);
    attendre(() -> console.getText().equals("Bonjour Ada\n"), "Bonjour Ada");
    // The dialog is its own window, so it is searched among all windows rather than inside the
    // frame.
    Dialog d = attendre(() -> (Dialog) Arrays.stream(Window.getWindows())
        .filter(w -> w instanceof Dialog && w.isShowing()).findFirst().orElse(null), "la boîte de saisie");
    surAwt(() -> un(d, JTextField.class).setText("41"));
    cliquer(d, "OK");
    attendre(() -> console.getText().equals("Bonjour Ada\n42\n"), "42");
  }
}

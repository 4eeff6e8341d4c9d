import static org.junit.jupiter.api.Assertions.assertEquals;
import static up5.mi.Ecran.*;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The README's example of enseignement.io2.Term, run as its caller would. */
class CarreTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  static void cliquer(Frame f, String texte) {
    JButton b = attendre(() -> tous(f, JButton.class).stream()
        .filter(x -> texte.equals(x.getText()) && x.isShowing()).findFirst().orElse(null), texte);
    surAwt(b::doClick);
  }

  @Test
  void theButtonRunsItsMethodAndTheConsoleWaitsForItsAnswer() {
    Carre.main(new String[0]);
    Frame f = fenetre("Carre");
    List<JTextField> champs = tous(f, JTextField.class);
    JTextField nombre = champs.get(0), carre = champs.get(1), console = champs.get(2);
    JTextArea sortie = un(f, JTextArea.class);
    attendre(console::isShowing, "la question de la console");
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
    attendre(() -> nombre.getBackground().equals(new Color(80, 128, 128)), "le champ en erreur");
    assertEquals("49", carre.getText());
  }
}

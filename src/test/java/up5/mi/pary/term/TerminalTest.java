/*
 * Checks how Terminal looks and how it reads answers, through two programs and one terminal driven
 * directly. Colors, font sizes, button labels and password masking are read from the components.
 * The last test answers each typed read with something it must refuse first, then with a value it
 * takes. An error shows while the same question stays open, and the next valid answer clears it.
 */
package up5.mi.pary.term;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import up5.mi.pary.jt.term.TestTerm0;
import up5.mi.pary.jt.term.TestTerminal2;

class TerminalTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  @Test
  void testTerminal2SetsItsLookThenSquaresTheSum() {
    lancer(TestTerminal2.class);
    Frame f = fenetre("calcul du carré de la somme");
    // The program sets the window's width to 300.
    assertEquals(300, f.getWidth());
    repondre(f, 3);
    TextArea zone = un(f, TextArea.class);
    assertEquals(Color.blue, zone.getBackground());
    assertEquals(20, zone.getFont().getSize());
    // The second and third labels carry the colors the program sets.
    List<Label> labels = tous(f, Label.class);
    assertEquals(new Color(0, 222, 0), labels.get(1).getForeground());
    assertEquals(new Color(255, 0, 0), labels.get(2).getForeground());
    assertEquals(Color.red, bouton(f, "Valider votre saisie ici").getBackground());
    // Waits for a button with this label as well.
    bouton(f, "Vaaisie ici");
    repondre(f, 4);
    // (3 + 4)² = 49.
    assertTrue(lire(f, "vaut").contains("le carré de la somme de 3 et de 4 vaut 49"));
  }

  @Test
  void testTerm0MasksThePasswordThenWarnsWhenTheClearOneMatches() {
    lancer(TestTerm0.class);
    Frame f = fenetre("Essai de password");
    TextField champ = un(f, TextField.class);
    attendre(champ::isVisible, "question");
    assertEquals('*', champ.getEchoChar());
    repondre(f, "secret");
    lire(f, "Merci");
    // After the first answer, masking is turned off, so the second answer is typed in clear.
    assertEquals(0, champ.getEchoChar());
    assertEquals(Color.red, bouton(f, "Valider la réponse").getBackground());
    bouton(f, "Au revoir");
    repondre(f, "secret");
    String texte = lire(f, "Déconseillé");
    // The masked first answer never appears, so the word shows once, from the second answer only.
    assertEquals(1, texte.split("secret", -1).length - 1);
  }

  @Test
  void anAnswerThatDoesNotParseShowsItsErrorAndTheReadGoesOnWaiting() throws Exception {
    Terminal t = new Terminal("Questions", 400, 400);
    StringBuilder lus = new StringBuilder();
    // Each read runs in order on its own thread, and its value goes into the string that is
    // checked at the end.
    Thread programme = new Thread(() -> lus.append(t.readByte("b")).append(' ').append(t.readShort("s"))
        .append(' ').append(t.readInt("i")).append(' ').append(t.readLong("l")).append(' ')
        .append(t.readFloat("f")).append(' ').append(t.readDouble("d")).append(' ').append(t.readChar("c")));
    programme.start();
    Frame f = fenetre("Questions");
    // The third label is where Terminal shows its error message.
    Label erreur = tous(f, Label.class).get(2);
    // In each pair, the first answer is refused by the read waiting for it and the second is
    // accepted; for example, 200 is too big for a byte, while -5 fits.
    String[][] cas = {{"200", "-5"}, {"40000", "7"}, {"1.5", "8"}, {"x", "9"}, {"x", "1.5"}, {"1,5", "2.5"}, {"", "z"}};
    for (String[] c : cas) {
      repondre(f, c[0]);
      attendre(() -> erreur.getText().startsWith("Erreur : donner"), "l'erreur pour " + c[0]);
      // A refused answer leaves the field open, so the same read goes on waiting.
      assertTrue(un(f, TextField.class).isVisible());
      repondre(f, c[1]);
      // A valid answer clears the error before the next read asks.
      attendre(() -> erreur.getText().trim().isEmpty(), "l'erreur effacée");
    }
    programme.join(5000);
    // Only the accepted answers are read, in the order the reads asked for them.
    assertEquals("-5 7 8 9 1.5 2.5 z", lus.toString());
  }
}

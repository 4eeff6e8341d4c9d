package lannolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import lannolio.SocieteTransport.Itineraire;

class SocieteTransportTest {
  static SocieteTransport ratp() {
    SocieteTransport st = new SocieteTransport("ratp");
    st.addLigne(TestLigne.getLigne4());
    st.addLigne(TestLigne.getLigne14());
    Ligne.setUniteTemps(UniteTemps.MINUTE);
    return st;
  }

  @Test
  void theMenuShowsLinesAndPrintsItinerariesWithTheFastest() throws Exception {
    PrintStream avant = System.out;
    ByteArrayOutputStream sortie = new ByteArrayOutputStream();
    System.setOut(new PrintStream(sortie, true, "UTF-8"));
    try {
      lancer(SocieteTransport.class);
      Frame f = fenetre("Société de transport");
      repondre(f, 1);
      repondre(f, "Ligne 14");
      lire(f, "Ligne 14(Madeleine<-->Bibliothèque)\n");
      repondre(f, 1);
      repondre(f, "Ligne 7");
      lire(f, "Ligne 7\nnull\n");
      repondre(f, 2);
      repondre(f, "Alésia");
      repondre(f, "Bercy");
      attendre(() -> sortie.toString().contains("Le plus rapide"), "le plus rapide");
      repondre(f, 0);
      f.dispose();
    } finally {
      System.setOut(avant);
    }
    assertEquals("[Alésia, Châtelet, Bercy] 360.0 s\nLe plus rapide [Alésia, Châtelet, Bercy] 360.0 s\n",
        sortie.toString("UTF-8").replace("\r", ""));
  }

  @Test
  void itinerariesRideOneLineOrChangeWhereTwoLinesMeet() {
    SocieteTransport st = ratp();
    Itineraire[] direct = st.getItineraires("Pyramides", "Bercy");
    assertEquals(1, direct.length);
    assertEquals("[Pyramides, Bercy] 420.0 s", direct[0].toString());
    assertEquals(0, st.getItineraires("Alésia", "Opéra").length);
    Itineraire[] retour = st.getItineraires("Bercy", "Vavin");
    assertEquals(1, retour.length);
    assertEquals(300 + 155, retour[0].getTempsEnSeconde());
  }
}

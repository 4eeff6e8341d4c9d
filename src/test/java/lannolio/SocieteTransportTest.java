package lannolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static up5.mi.Ecran.*;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

import lannolio.SocieteTransport.Itineraire;

class SocieteTransportTest {
  static SocieteTransport ratp() {
    SocieteTransport st = new SocieteTransport("ratp");
    st.addLigne(TestLigne.getLigne4());
    st.addLigne(TestLigne.getLigne14());
    // Times in minutes are reported in seconds, so each minute counts as 60 in the results below.
    Ligne.setUniteTemps(UniteTemps.MINUTE);
    return st;
  }

  @Test
  void theMenuShowsLinesAndPrintsItinerariesWithTheFastest() throws Exception {
    // Only standard output is captured: the line display goes to the window and is read there,
    // while itineraries are printed.
    String sortie = sortiePendant(() -> {
      lancer(SocieteTransport.class);
      Frame f = fenetre("Société de transport");
      repondre(f, 1);
      repondre(f, "Ligne 14");
      lire(f, "Ligne 14(Madeleine<-->Bibliothèque)\n");
      repondre(f, 1);
      // A line that is not registered is shown as its name followed by "null".
      repondre(f, "Ligne 7");
      lire(f, "Ligne 7\nnull\n");
      // Choice 2 asks for a departure and an arrival; the last answer, 0, comes before the window
      // is disposed.
      repondre(f, 2);
      repondre(f, "Alésia");
      repondre(f, "Bercy");
      repondre(f, 0);
      f.dispose();
    });
    assertEquals("[Alésia, Châtelet, Bercy] 360.0 s\nLe plus rapide [Alésia, Châtelet, Bercy] 360.0 s\n", sortie);
  }

  @Test
  void itinerariesRideOneLineOrChangeWhereTwoLinesMeet() {
    SocieteTransport st = ratp();
    Itineraire[] direct = st.getItineraires("Pyramides", "Bercy");
    assertEquals(1, direct.length);
    assertEquals("[Pyramides, Bercy] 420.0 s", direct[0].toString());
    // No itinerary is expected between Alésia and Opéra, so the array is empty rather than null.
    assertEquals(0, st.getItineraires("Alésia", "Opéra").length);
    Itineraire[] retour = st.getItineraires("Bercy", "Vavin");
    assertEquals(1, retour.length);
    // Bercy to Vavin takes 300 s on one line plus 155 s on the other, 455 s in all.
    assertEquals(300 + 155, retour[0].getTempsEnSeconde());
  }
}

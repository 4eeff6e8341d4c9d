/*
 * Drives two programs: a menu that branches on the choice typed into its window, and one that
 * prints a table to standard output. Each menu case gets a fresh launch, and its window is closed
 * before the next case.
 */
package up5.mi.dupond;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static up5.mi.Ecran.*;

import java.awt.Frame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import up5.mi.dupond.formattage.TestFormat5;
import up5.mi.dupond.switc.MenuSwitch;

class DupondTest {
  @AfterEach
  void fermer() {
    toutFermer();
  }

  @Test
  void menuSwitchRunsEachChoiceAndRefusesAnOtherNumber() {
    // Each row holds the choice, the value asked for next (or null when no value is asked), and
    // the line expected; 1 then 5 gives 120, and 4 is refused.
    Object[][] cas = {{1, 5, "120"}, {2, 2, "64.0"}, {3, 2.5, "5.0"}, {4, null, "Choix non prévu"}};
    for (Object[] c : cas) {
      lancer(MenuSwitch.class);
      Frame f = fenetre("switch");
      repondre(f, c[0]);
      if (c[1] != null) repondre(f, c[1]);
      lire(f, "\n" + c[2] + "\n");
      // Every launch opens a window titled "switch", so this one is closed before the next case
      // looks one up.
      f.dispose();
    }
  }

  @Test
  void testFormat5PrintsNAndItsFactorialInFiveColumns() throws Exception {
    // Each line shows n and n! right-aligned in five columns, for example 7 and 5040.
    assertEquals("    1    1\n    4   24\n    5  120\n    7 5040\n",
        console(TestFormat5.class));
  }
}

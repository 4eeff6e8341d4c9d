/*
 * Checks the rational numbers program by its printed results, and the turtle program by painting
 * its canvas to an image and sampling pixels.
 */
package up5.mi.pary.jt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static up5.mi.Ecran.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import up5.mi.pary.jt.rationnel.TestRationnel1;
import up5.mi.pary.jt.tortue.TestTortue;

class JtTest {
  @Test
  void testRationnel1AddsAndMultipliesInLowestTerms() throws Exception {
    // 5/12 + 9/12 = 14/12 = 7/6, and 15/48 = 5/16, both in lowest terms.
    assertEquals("5/12+3/4=7/6\n5/12*3/4=5/16\n", console(TestRationnel1.class));
  }

  @Test
  void testTortueDrawsASquare() throws Exception {
    TestTortue.main(new String[0]);
    Frame f = fenetre("le terrain virtuel");
    Canvas c = un(f, Canvas.class);
    BufferedImage image = peindre(c);
    int noir = Color.black.getRGB();
    // The midpoints of the four sides of a 50-wide square from the origin are black, and its
    // center stays white.
    assertEquals(noir, image.getRGB(25, 0));
    assertEquals(noir, image.getRGB(50, 25));
    assertEquals(noir, image.getRGB(25, 50));
    assertEquals(noir, image.getRGB(0, 25));
    assertEquals(Color.white.getRGB(), image.getRGB(25, 25));
    f.dispose();
  }
}

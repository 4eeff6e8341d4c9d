/*
 * A Swing panel with null layout, holding a default JTree at fixed bounds. main only prints the
 * default time zone and the result of Terminal.getDefault(). The static list items holds a string
 * and then itself.
 */
package test;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.swing.JPanel;
import javax.swing.JTree;

import up5.mi.pary.term.Terminal;

public class TestTree extends JPanel {
  private static final ArrayList items;

  static
  {
    items = new ArrayList();
    items.add("ert");
    items.add(items);
  }
  JTree jTree1;

  public TestTree() {
    try {
      jTree1 = new JTree();
      setLayout(null);
      jTree1.setBounds(new Rectangle(53, 31, 236, 202));
      add(jTree1, null);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  public static void main(String[] args) {
    System.out.println(TimeZone.getDefault());
    System.out.println(Terminal.getDefault());
  }

}

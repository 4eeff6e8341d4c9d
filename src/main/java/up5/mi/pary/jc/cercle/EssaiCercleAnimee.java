/*
 * Shows two animated circles in a JApplet placed inside a 700x700 JFrame. Each circle starts its
 * own animation thread when it is constructed.
 */
package up5.mi.pary.jc.cercle;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class EssaiCercleAnimee extends JApplet
{
  private CercleAnimee c;

  public EssaiCercleAnimee()
  { getContentPane().add(new CercleAnimee(10,10,10,800,10));
    getContentPane().add(new CercleAnimee(10,10,10,800,20));
  
  }

public static void main (String[] arg)
{ JFrame jf=new JFrame("ert");

  jf.getContentPane().add(new EssaiCercleAnimee());
  jf.setSize(700,700);
  jf.setVisible(true);

  }

 }

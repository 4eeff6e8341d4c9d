/*
 * Swing label that animates a circle on its own thread. Every 100 ms the diameter grows by pas,
 * wraps back to min once it passes max, and repaint redraws the circle at (w,h).
 */
package up5.mi.pary.jc.cercle;

import java.awt.Graphics;

import javax.swing.JLabel;

public  class  CercleAnimee    extends JLabel implements  Runnable
 
  {private int w,h,min,max,pas,taille;

  public CercleAnimee (int w,int h,int min,int max,int pas)
  {this.w=w; this.h=h;this.min=min;this.max=max;this.pas=pas;
   this.taille=this.min;
   this.setSize(300,300);
   
   new Thread (this).start();
   
   }
  
  public void run ()
  {try {
   while (true)
   {Thread.sleep(100);
    taille=taille+pas;
    if (taille>max) taille=min;
    repaint();
    }
   } catch (Exception e) { return ;}
  }
    
  public void paint (Graphics g)
  {
   g.drawOval(w,h,taille,taille);
  }

     }

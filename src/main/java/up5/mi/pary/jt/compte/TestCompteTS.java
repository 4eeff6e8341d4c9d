/*
 * Shows a yellow frame beside a terminal, then runs two credits and a debit on Dupond's CompteTS
 * and a debit on Durand's. It prints Dupond's balance and both histories.
 */
package up5.mi.pary.jt.compte;

import java.awt.Color;
import java.awt.Frame;

import up5.mi.pary.jc.compte.CompteTS;
import up5.mi.pary.term.Terminal;

public class TestCompteTS {

  public static void main(String []tArg) {
    // The frame is only sized, coloured and shown; nothing else here uses it.
    Frame f=new Frame("Une fenetre");
    // parametrage de la fenetre
    f.setBackground(Color.yellow);
    f.setSize(300,200);
    f.setVisible(true);
    
    Terminal t = new Terminal("La classe compte implémentée avec des tableaux",
			      400,400);
    // creation de deux comptes
    
    CompteTS c1 = new CompteTS("Dupond",200);
    CompteTS c2 = new CompteTS("Durand",100);

    double cred1 = t.readDouble("Credit pour Dupond ? ");
    // CompteTS has separate enrCredit and enrDebit methods, so amounts are passed as read, without
    // negation.
    c1.enrCredit(cred1);
    cred1 = t.readDouble("Credit pour Dupond ? ");
    c1.enrCredit(cred1);
    double deb1 = t.readDouble("Debit pour Durand ? ");
    c2.enrDebit(deb1);
    double deb2 = t.readDouble("Debit pour Dupond ? ");
    c1.enrDebit(deb2);

    t.println("Solde de Dupond:"+c1.getSolde());
    t.println(c1.getHistorique()+c2.getHistorique());
    t.end();
  }
}

/*
 * Creates two accounts and reads a debit for each. It prints the name of the one with the larger
 * balance, then both authorized overdrafts.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

public class TestCompte1 {

  public static void main(String []tArg) {
    Terminal term = new Terminal("Comptes bancaires simples",
				 400,400);
    // creation de deux comptes
    
    Compte c1 = new Compte("Dupond",3000);
    // The default overdraft is changed after c1 is built and before c2, and the last printed line
    // lets the two be compared.
    Compte.setDecouvertAutoriseParDefaut(2000);
    Compte c2 = new Compte("Durand",4000);
    // generation d'operation pour les deux comptes.
    
    double deb1 = term.readDouble("Debit pour Dupond ? ");
    c1.addOperation(-deb1);
    
    double deb2 = term.readDouble("Debit pour Durand ? ");
    c2.addOperation(-deb2);

    // Comparaison des soldes des deux comptes
    term.println("Le mieux approvisionné est ");
    // Equal balances print Durand.
    if (c1.getSolde()>c2.getSolde()) term.println("Dupond");
    else term.println("Durand");
    term.println(""+c1.getDecouvertAutorise()+" "+c2.getDecouvertAutorise());
  }
}

/*
 * Reads amounts from a terminal: two credits and one debit for Dupond and one debit for Durand. It
 * then prints Dupond's balance and both histories.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

public class TestCompteS2 {

  public static void main(String []tArg) {
    Terminal term = new Terminal("Comptes bancaires simples",
				 400,400);
    // creation de deux comptes
    
    Compte c1 = new Compte("Dupond",200,0);
    Compte c2 = new Compte("Durand",100,0);

    // generer des operations pour les comptes
    double cred1 = term.readDouble("Credit pour Dupond ? ");
    c1.addOperation(cred1);
    cred1 = term.readDouble("Credit pour Dupond ? ");
    c1.addOperation(cred1);    
    double deb1 = term.readDouble("Debit pour Durand ? ");
    // Debits are typed as positive amounts and passed negated; credits pass through unchanged.
    c2.addOperation(-deb1);
    double deb2 = term.readDouble("Debit pour Dupond ? ");
    c1.addOperation(-deb2);

    term.println("Solde de Dupond:"+c1.getSolde());
    term.println(c1.getHistorique()+c2.getHistorique());
    term.end();
  }
}

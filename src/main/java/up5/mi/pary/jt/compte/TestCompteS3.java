/*
 * Menu loop on a single account that offers credit, debit, balance or history until 0 is entered.
 */
package up5.mi.pary.jt.compte;

import up5.mi.pary.jc.compte.Compte;
import up5.mi.pary.term.Terminal;

public class TestCompteS3 {

    public static void main(String []tArg) {
	Terminal term = new Terminal("Comptes simplifiés : test n°3",
				     400,400);
	// creation d'un compte
	
	Compte c1 = new Compte("Dupond",200,0);
	int choix;
	do {
	    term.print("0:Quitter \n1:Credit \n2:Debit \n3:Solde \n4:Historique\n");
	    do  choix=term.readInt("");
	    while(choix<0 || choix>4);
	    switch(choix) {
	    case 1 : c1.addOperation(term.readDouble("montant ? ")); break;
	    // A debit is typed as a positive amount and recorded as its negation.
	    case 2 : c1.addOperation(-term.readDouble("montant ? ")); break;
	    case 3 : term.println("Solde= "+c1.getSolde());break;
	    case 4: term.println("Historique: "+c1.getHistorique());
		break;
	    }
	} while(choix!=0);
	term.end();
    }
}
